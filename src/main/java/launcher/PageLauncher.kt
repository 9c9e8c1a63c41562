package launcher

import android.content.Context
import com.peldenor.message.utils.general.WxConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * What starts only once the user has accepted the agreement (at app start when accepted before,
 * else right after accepting): the WeChat API registration.
 */
object PageLauncher {
    fun launch(context: Context) {
        val appId = WxConfig.getWxAppId()
        // The third argument, true, is the SDK's signature-check flag; the same app id is created
        // and registered.
        WXAPIFactory.createWXAPI(context, appId, true).registerApp(appId)
    }
}
