/*
 * Nullable holder for one recharge record, with a helper that formats its creation time for
 * display.
 */
package com.peldenor.message.ui.dto.buy

import ext.orDefault

/**
 * 充值记录
 */
class RechargeDto(
    var id: String? = null,
    var price_name: String? = null,
    var amount: String? = null,
    var credited: String? = null,
    var total_num: String? = null,
    var num: String? = null,
    var validity_at: String? = null,
    var paymentMethod: String? = null,
    var createTime: String? = null,
    var status: String? = null
) {
    /**
     * A null time becomes an empty string, and every T is replaced with a space.
     */
    fun getTime(): String {
        return createTime.orDefault("").replace("T", " ")
    }
}
