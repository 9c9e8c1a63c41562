/*
 * Small app-wide helpers that copy text to the clipboard with a tip and read this package's
 * version code and name. The version code falls back to 0 when the lookup throws, and the name
 * falls back to an empty string when the package is not found. versionName and copy only forward
 * to the longer names.
 */
package com.peldenor.message.utils.general

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import com.peldenor.message.base.MyApplication
import toast.ToastUtils

object AppUtils {
    fun copyToClipboard(text: String, tips: String) {
        // Uses the application context, so it works without an activity; the tip shows after the
        // copy with whatever text the caller passed.
        val app = MyApplication.mContext
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE)
        (clipboard as ClipboardManager).apply {
            setText(text)
        }
        ToastUtils.showTip(tips)
    }

    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            // Flags of 0 ask only for basic PackageInfo. Any exception, not just a missing
            // package, yields 0.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (ignored: Exception) {
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Only NameNotFoundException is caught here, so other exceptions propagate, unlike in
            // getVersionCode.
            versionName = packageInfo.versionName
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return versionName
    }

    fun versionName(context: Context): String = getVersionName(context)

    fun copy(text: String, tips: String) = copyToClipboard(text, tips)
}

/** Other names the app calls AppUtils by. */
typealias AppVersionUtils = AppUtils
typealias GeneralUtils = AppUtils
