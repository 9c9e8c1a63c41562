package com.peldenor.message.ui.dto.consignee

/**
 * 收件人：号码、收到的内容、是否已解锁（1 为已解锁）、接收时间
 */
class ConsigneeDto(
    var mobile: String? = null,
    var content: String? = null,
    var is_unlock: Int? = null,
    var send_at: String? = null
)
