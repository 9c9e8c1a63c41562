/*
 * Five nullable strings default to null; the Ints status and is_public_sgin must be supplied.
 */
package com.peldenor.message.ui.dto.my

class SignDto(
    var id: String? = null,
    var name: String? = null,
    var status_name: String? = null,
    var status_note: String? = null,
    var created_at: String? = null,
    var status:Int,
    var is_public_sgin:Int)
