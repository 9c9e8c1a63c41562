package wechatpay

import android.app.Activity
import com.peldenor.message.wxapi.WechatPayDto
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayUtils {
    /**
     * Sends the server's pay parameters to WeChat as a PayReq; WeChat answers through
     * WXPayEntryActivity. False when the request could not be sent (e.g. WeChat is not installed).
     */
    fun pay(activity: Activity, dto: WechatPayDto): Boolean {
        // A new API object per payment, registered with the app id the server sent rather than
        // WxConfig's.
        val api = WXAPIFactory.createWXAPI(activity, dto.appid)
        api.registerApp(dto.appid)
        val req = PayReq()
        req.appId = dto.appid
        req.partnerId = dto.partnerid
        req.prepayId = dto.prepayid
        req.packageValue = dto.packageValue
        req.nonceStr = dto.noncestr
        req.timeStamp = dto.timestamp
        // The fields are copied as sent, because the signature must match the other fields.
        req.sign = dto.sign
        return api.sendReq(req)
    }
}
