/*
 * Opens a WebView on a page bundled in the app's assets, chosen by the type extra that start puts
 * into the intent; the title depends on whether that type is RecordNumber.
 */
package com.peldenor.message.ui.activity.main

import android.content.Context
import android.content.Intent
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityWebViewBinding

/**
 * Web page screen: shows one of the app's own pages (assets/<type>.html), e.g. "ServiceAgreement"
 * or "RecordNumber".
 */
class WebActivity : AppBaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {

    companion object {
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("type", type))
        }
    }

    override fun initView() {
        val type = intent.getStringExtra("type").orEmpty()
        binding.titleBar.setTitleTxt(if (type == "RecordNumber") "备案号" else "用户协议与隐私政策")
        // The type goes into the URL as given, so it must match an asset file name without .html,
        // case included.
        binding.webView.loadUrl("file:///android_asset/$type.html")
    }

    override fun initData() {}
}
