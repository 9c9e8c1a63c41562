/*
 * Receives WeChat SDK callbacks. On create it builds an IWXAPI for the configured app id,
 * registers it, and passes the launching intent to handleIntent with itself as handler, while
 * onNewIntent feeds later intents to the same api. A successful SendAuth response puts its
 * authorization code into WeChatLoginLiveData, and every response, success or not, ends the
 * activity.
 */
package com.peldenor.message.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldenor.message.livedata.WeChatLoginLiveData;
import com.peldenor.message.utils.general.WxConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxConfig wxConfig = WxConfig.INSTANCE;
        api = WXAPIFactory.createWXAPI(this, wxConfig.getWxAppId(), true);
        api.registerApp(wxConfig.getWxAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled or failed responses publish nothing to WeChatLoginLiveData.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) baseResp).code;
                WeChatLoginLiveData.Companion.getInstanceHolder().setValue(code);
            } else if (baseResp instanceof SendMessageToWX.Resp) {//分享成功
            }
        }
        // Runs for every response type and result, so the activity closes once WeChat hands back
        // control.
        finish();
    }
}
