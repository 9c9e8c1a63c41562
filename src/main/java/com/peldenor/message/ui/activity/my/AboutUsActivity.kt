/*
 * Shows an about screen: initView fills in the version label and the contact line, and attaches
 * CopyWechatListener so that selecting the contact copies it. showRecordNumber is reached from the
 * layout's click bindings and opens WebActivity.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityAboutUsBinding
import com.peldenor.message.utils.general.GeneralUtils
import com.peldenor.message.ui.activity.main.WebActivity

class AboutUsActivity :
    AppBaseActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {
    /**
     * Launches this screen with no extras and, unlike the feedback screens, without a login check.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        // The layout's click bindings call this activity.
        binding.activity = this
        // The version name is read on every initView, so the label follows the installed build.
        binding.tvVersion.text = "版本号：${GeneralUtils.versionName(this)}"
        binding.tvContact.text = "联系我们: demo_contact"
        binding.tvContact.setOnSelectChangeListener(CopyWechatListener())
    }

    override fun initData() {
    }

    /**
     * Opens WebActivity with the "RecordNumber" key, passing this activity as the context.
     */
    fun showRecordNumber() {
        WebActivity.start(this, "RecordNumber")
    }
}
