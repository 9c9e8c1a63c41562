package com.peldenor.message.wxapi

import android.app.Activity
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

object WxPayHelper {
    /**
     * Writes the WeChat pay response to the log: its code, message and prepay id.
     */
    @JvmStatic
    fun handleResp(activity: Activity, resp: BaseResp) {
        // prepayId exists only on a PayResp. Any other response type logs it as null.
        val prepayId = (resp as? PayResp)?.prepayId
        // Logging only. The payment flow is not affected.
        Log.i("WxPay", "${activity.javaClass.simpleName}: errCode=${resp.errCode}, errStr=${resp.errStr}, prepayId=$prepayId")
    }
}
