package com.peldenor.message.wxapi

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数：服务端下单后返回，用来发起 PayReq
 */
class WechatPayDto(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
