package com.peldenor.message.ui.dto.app

/**
 * APP配置对象
 */
class AppConfigDto(
    var config: Int? = null,
    var is_show_ad: Int? = null,
    var wx_appid: String? = null,
    var wxpay_appid: String? = null,
    var ad_channel: Int? = null
)
