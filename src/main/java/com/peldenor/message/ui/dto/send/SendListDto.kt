/*
 * Carries one send record and turns raw fields into display text: getTime picks which time to show
 * and getSendStatus maps the status code to a label, with fallbacks for null fields.
 */
package com.peldenor.message.ui.dto.send

import utils.DefaultValueUtils

class SendListDto(
    var id: String? = null,
    var version: String? = null,
    var deleted: String? = null,
    var creator: String? = null,
    var modifier: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var userId: String? = null,
    var type: String? = null,
    var contact: String? = null,
    var content: String? = null,
    var photos: MutableList<String>? = null,
    //视频
    var videos: MutableList<String>? = null,
    var startSendTime: String? = null,
    var endSendTime: String? = null,
    var status: String? = null,
    var remark: String? = null,
    var remarkPhotos: MutableList<String>? = null,
    var terminal: String? = null,
    var auditStatus: String? = null,
    var auditor: String? = null,
) {

    fun getTime(): String {
        var time = DefaultValueUtils.getOrDefault(startSendTime, "")
        // When startSendTime is null or empty, createTime is used instead, and only in this branch
        // is every T replaced by a space; startSendTime is returned as stored.
        if (time.isEmpty()) {
            time = DefaultValueUtils.getOrDefault(createTime, "")
            time = time.replace("T", " ")
        }
        return time
    }

    fun getSendStatus(): String {
        // Only 10, 20 and 0 get their own labels; null and every other code fall through to the
        // failed label.
        return when (status) {
            "10" -> "传话中"
            "20" -> "传话完成"
            "0" -> "等待传话"
            else -> "传话失败"
        }
    }
}
