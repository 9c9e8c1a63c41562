/*
 * Mutable holder of five nullable strings, each defaulting to null.
 */
package com.peldenor.message.ui.dto.my

class FeedbackListDto(
    var id: String? = null,
    var type: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var response: String? = null)
