/*
 * Mutable holder of five nullable strings and six nullable Int paddings; nothing here applies the
 * paddings or sets their unit.
 */
package com.peldenor.message.ui.dto.my

class SettingDto(
    var imgUrl: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var rightUrl: String? = null,
    var type: String? = null,
    var paddingLeft: Int? = null,
    var paddingTop: Int? = null,
    var paddingRight: Int? = null,
    var paddingBottom: Int? = null,
    var titlePaddingLeft: Int? = null,
    var subtitlePaddingRight: Int? = null
)
