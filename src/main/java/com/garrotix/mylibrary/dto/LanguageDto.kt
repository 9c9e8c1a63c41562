package com.garrotix.mylibrary.dto

/**
 * Describe: 语言（名称与代码）
 */
class LanguageDto(
    var text: String? = null,
    var code: String? = null
)
