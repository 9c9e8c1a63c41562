package com.peldenor.message.utils.general

import android.content.Context
import com.peldenor.message.base.MyApplication

/**
 * The app's settings by key (such as the WeChat app ids), read from SharedPreferences; a key never
 * stored reads as "".
 */
object ConfigManager {
    private const val PREFS_NAME = "config"

    /**
     * Returns the object itself, for callers written against getInstance().
     */
    fun getInstance(): ConfigManager = this

    /**
     * Reads the private prefs file "config". orEmpty turns a null result into "".
     */
    fun getString(key: String): String =
        MyApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "").orEmpty()
}
