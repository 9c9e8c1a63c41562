package wechat

import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq

object WxReqHandler {
    /**
     * WeChat sends the pay entry no request the app acts on; it is written to the log.
     */
    @JvmStatic
    fun handleReq(req: BaseReq) {
        // Only the request type and transaction are logged; nothing is sent back to WeChat.
        Log.i("WxReq", "type=${req.type}, transaction=${req.transaction}")
    }
}
