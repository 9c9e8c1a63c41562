package com.peldenor.message.ui.dto

/**
 * 分页数据：当前页的列表，收件人列表另带 VIP 标记（1 为 VIP）
 */
class PageDto<T>(
    var list: MutableList<T>? = null,
    var is_vip: Int? = null
)
