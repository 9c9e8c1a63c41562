package com.peldenor.message.ui.dto.contact

/**
 * 联系人：名字和号码
 */
class ContactDto(
    var name: String? = null,
    var mobile: String? = null
)
