/*
 * Nullable id, mobile and SMS-sent flag strings, all defaulting to null.
 */
package com.peldenor.message.ui.dto.user

class TrySendDto(
    var id: String? = null,
    var mobile: String? = null,
    var is_send_sms: String? = null,
)
