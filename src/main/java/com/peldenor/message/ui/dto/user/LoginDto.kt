/*
 * Carries one nullable token string, which defaults to null.
 */
package com.peldenor.message.ui.dto.user

class LoginDto(
    var token: String? = null,
)
