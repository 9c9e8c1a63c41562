package com.peldenor.message.ui.dto.home

/**
 * 短信：标题、内容、状态（0、1 各有颜色，其余按失败显示说明）及其名称和说明、添加时间
 */
class SMSDto(
    var title: String? = null,
    var content: String? = null,
    var status: Int? = null,
    var status_name: String? = null,
    var status_note: String? = null,
    var created_at: String? = null
)
