package com.garrotix.mylibrary.dto

/**
 * Describe: 翻译的原文与译文
 */
class TranslateDto(
    var src: String? = null,
    var dst: String? = null
)
