/*
 * A mutable holder for a phone number and a password, both nullable.
 */
package com.peldenor.message.ui.dto.user

class RegisterDto(
    var phone: String? = null,
    var pwd: String? = null,
)
