package com.peldenor.message.ui.dto.buy

/**
 * 短信套餐
 */
class SmsPackageDto(
    var id: String? = null,
    var version: String? = null,
    var deleted: String? = null,
    var creator: String? = null,
    var modifier: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var amount: String? = null,
    var description: String? = null,
    var enabled: String? = null
)
