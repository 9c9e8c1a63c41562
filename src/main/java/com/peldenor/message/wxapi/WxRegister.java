/*
 * Registers the configured WeChat app id with the WeChat SDK each time this receiver gets a
 * broadcast, building a new IWXAPI every time and never reading the intent.
 */
package com.peldenor.message.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldenor.message.utils.general.WxConfig;

public class WxRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WxConfig wxConfig = WxConfig.INSTANCE;
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxConfig.getWxAppId(), true);
        api.registerApp(wxConfig.getWxAppId());
    }
}
