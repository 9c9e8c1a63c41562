package com.peldenor.message.ui.dto.home

/**
 * 短信详情行（adapter_sms_detail_list 的变量）
 */
class SMSDetailDto
