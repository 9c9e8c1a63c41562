/*
 * Nullable holder for one banner entry: id, name, ad link and image link.
 */
package com.peldenor.message.ui.dto.banner

class BannerDto(
    var id: String? = null,
    var name: String? = null,
    var ad_url: String? = null,
    var img_url: String? = null
)
