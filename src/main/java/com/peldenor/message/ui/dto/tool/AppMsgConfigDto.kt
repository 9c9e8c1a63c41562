/*
 * Holds one app message configuration record as nullable strings: type, name, price and an enabled
 * flag plus record bookkeeping fields.
 */
package com.peldenor.message.ui.dto.tool

class AppMsgConfigDto(
    var id: String? = null,
    var version: String? = null,
    var deleted: String? = null,
    var creator: String? = null,
    var modifier: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var type: String? = null,
    var name: String? = null,
    var price: String? = null,
    var enabled: String? = null,
)
