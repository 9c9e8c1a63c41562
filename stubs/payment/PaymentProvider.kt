/*
 * Stand-in for the payment provider that payment.OrderPayHelper pays orders through (payment
 * method 1). The provider is a billing service and is not rebuilt here: this stand-in takes no
 * money and answers every order unpaid. Only a test's own call to answerPaid(true) makes it answer
 * paid; nothing in the app, a setting or a start calls it.
 */
package payment

import android.app.Activity

object PaymentProvider {
    class Result(val paid: Boolean, val code: String, val message: String)

    private var paid = false

    /** Called by tests only: whether the next orders are answered paid. */
    fun answerPaid(paid: Boolean) {
        this.paid = paid
    }

    fun pay(activity: Activity, orderInfo: String): Result =
        if (paid) Result(true, "PAID", "支付成功") else Result(false, "UNPAID", "支付未完成")
}
