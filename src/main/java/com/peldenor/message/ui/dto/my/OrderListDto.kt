/*
 * Mutable holder of eleven nullable strings, amount included; buy_type, status and paid_type each
 * pair with a _name field.
 */
package com.peldenor.message.ui.dto.my

class OrderListDto(
    var id: String? = null,
    var sn: String? = null,
    var buy_type_name: String? = null,
    var buy_type: String? = null,
    var status: String? = null,
    var status_name: String? = null,
    var amount: String? = null,
    var paid_type_name: String? = null,
    var paid_type: String? = null,
    var created_at:String? = null,
    var paid_at:String? = null)
