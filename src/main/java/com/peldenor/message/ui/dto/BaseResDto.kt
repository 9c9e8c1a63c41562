package com.peldenor.message.ui.dto

import com.google.gson.annotations.SerializedName

/**
 * 接口统一返回：code 为 0 表示成功，其余见 ResponseErrorConsumer；数据在 JSON 的 data 字段
 */
class BaseResDto<T>(
    var code: Int = 0,
    var message: String? = null,
    @SerializedName("data")
    var dataDto: T
)
