/*
 * Mutable holder of five nullable strings, every one null by default.
 */
package com.peldenor.message.ui.dto.my

class IconDetailDto(
    var id: String? = null,
    var icon: String? = null,
    var type: String? = null,
    var note: String? = null,
    var created_at: String? = null) {
}
