package com.peldenor.message.utils.pay

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import toast.ToastUtils

object PayHelper {
    /**
     * Shows why a WeChat payment did not go through; a paid result is announced by the
     * PayRefreshData listeners.
     */
    @JvmStatic
    fun onWxPayResult(activity: Activity, resp: BaseResp, message: String) {
        // Only a result other than ERR_OK is toasted, with the caller's message.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show(message)
        }
    }
}
