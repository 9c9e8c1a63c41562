/*
 * Receives WeChat payment callbacks. onResume builds an IWXAPI for the payment app id and passes
 * it the current intent, and onNewIntent stores each later intent and passes it to that api. For a
 * pay response, onResp turns the error code into a success flag and message, publishes a
 * PayResultEvent to PayRefreshData, and hands the response to PayHelper and WxPayHelper. Every
 * response then closes the activity without a transition animation.
 */
package com.peldenor.message.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldenor.message.livedata.PayRefreshData;
import com.peldenor.message.utils.general.WxConfig;
import com.peldenor.message.utils.pay.PayHelper;

import wechat.WxReqHandler;

import pay.PayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onReq(BaseReq req) {
        WxReqHandler.handleReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the intent makes getIntent() in onResume return this one instead of the
        // launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信支付结果回调
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String errorMsg;
            PayResultEvent payResultEvent;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayRefreshData.Companion.getInstanceLazy().setValue(new PayResultEvent(true, "Wechat", baseResp.errCode+"", ""));
                errorMsg = "success";
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                PayRefreshData.Companion.getInstanceLazy().setValue(new PayResultEvent(false, "Wechat", baseResp.errCode+"", ""));
                errorMsg = "已取消支付";
            } else {
                // With errStr null and errCode -1 the message becomes 支付失败，错误码：-1, and a non-null
                // errStr replaces the leading text.
                errorMsg = String.format("%s，错误码：%d", baseResp.errStr == null ? "支付失败" : baseResp.errStr, baseResp.errCode);
                PayRefreshData.Companion.getInstanceLazy().setValue(new PayResultEvent(false, "Wechat", baseResp.errCode+"", ""));
            }
            PayHelper.onWxPayResult(this, baseResp, errorMsg);
            WxPayHelper.handleResp(this, baseResp);
            payResultEvent = new PayResultEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK, "Wechat", "", errorMsg);
            if (baseResp instanceof PayResp) {
                payResultEvent.setPrepayId(((PayResp) baseResp).prepayId);
            }
        }

        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The api field is only assigned here, so onNewIntent uses the instance built on the
        // latest resume.
        api = WXAPIFactory.createWXAPI(this, WxConfig.INSTANCE.getWxPayAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
