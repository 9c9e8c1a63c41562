/*
 * Pairs an optional type string with an optional list of contacts.
 */
package com.peldenor.message.ui.dto.user

import com.peldenor.message.ui.dto.contact.ContactDto

class SelectUserDto(
    var type: String? = null,
    var list: List<ContactDto>? = null,
)
