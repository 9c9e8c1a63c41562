/*
 * Returns two app ids stored in ConfigManager under fixed keys, one general and one for payment.
 */
package com.peldenor.message.utils.general

object WxConfig {
    fun getWxAppId(): String {
        return ConfigManager.getInstance().getString("CONFIG_WX_APP_ID")
    }

    fun getWxPayAppId(): String {
        return ConfigManager.getInstance().getString("CONFIG_WX_PAY_APP_ID")
    }
}
