package payment

import android.app.Activity
import com.peldenor.message.livedata.PayRefreshData
import pay.PayResultEvent
import toast.ToastUtils

/**
 * Pays an order string (payment method 1) through the payment provider and posts the outcome on
 * PayRefreshData, as the WeChat pay callback does for method 2.
 */
class OrderPayHelper {
    fun pay(activity: Activity, orderInfo: String) {
        val result = PaymentProvider.pay(activity, orderInfo)
        // Posted on success and failure alike, with channel "Alipay"; only a failure also toasts
        // the provider's message.
        PayRefreshData.getInstance().value = PayResultEvent(result.paid, "Alipay", result.code, result.message)
        if (!result.paid) {
            ToastUtils.show(result.message)
        }
    }
}
