/*
 * Splash screen: one second after start, it shows the splash ad if the agreement was accepted
 * earlier, or else the agreement dialog. Accepting records the choice, runs the page launcher,
 * then shows the ad. Every ad outcome ends in navigateToMain: load failure, show error or close.
 * The resumed flag holds that call back while the screen is paused.
 */
package com.peldenor.message.ui.activity.main

import ad.AdManager
import com.bytedance.sdk.openadsdk.CSJAdError
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivitySpreadBinding
import com.peldenor.message.ui.dialog.AgreementDialog
import agreement.AgreementPrefs
import account.AppNavigator
import launcher.PageLauncher

class SpreadActivity : AppBaseActivity<ActivitySpreadBinding>(R.layout.activity_spread) {

    private val agreementDialog: AgreementDialog by lazy {
        AgreementDialog(this).apply {
            setListener(object : AgreementDialog.AgreementListener {
                override fun onAgree() {
                    AgreementPrefs.setAgreed(true)
                    // The launcher gets the application context, not the activity.
                    PageLauncher.launch(this@SpreadActivity.appContext)
                    this@SpreadActivity.showAd()
                }

                override fun onDisagree() {
                    finish()
                }
            })
        }
    }
    /**
     * Set in onResume and cleared in onPause. navigateToMain also sets it when called while
     * paused, so the next onResume completes the move.
     */
    private var resumed: Boolean = false

    override fun initView() {
        mBinding.setLifecycleOwner(this)
        mBinding.root.postDelayed({
            if (AgreementPrefs.isAgreed()) {
                showAd()
            } else {
                agreementDialog.show()
            }
        }, 1000)
    }

    override fun initData() {}

    private fun navigateToMain() {
        // Example: an ad closes while another screen covers this one, so resumed is false. The
        // flag is set, and the next onResume sees it and opens the main screen.
        if (resumed) {
            // Both branches open the main screen
            if (AppNavigator.token.isNotEmpty()) MainActivity.launch(this) else MainActivity.launch(this)
            finish()
        } else {
            resumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            navigateToMain()
        }
        resumed = true
    }

    fun showAd() {
        showSplashAd(1)
    }

    private fun showSplashAd(adChannel: Int) {
        AdManager.instance.loadSplash(this, "", object : AdManager.AdLoadListener {
            override fun fail() {
                navigateToMain()
            }

            override fun success() {
                AdManager.instance.showSplash(
                    "",
                    "",
                    "",
                    mBinding.frameLayout,
                    object : AdManager.AdShowListener {
                        override fun onAdShown() {}

                        override fun onAdError(error: CSJAdError) {
                            navigateToMain()
                        }

                        override fun close() {
                            navigateToMain()
                        }
                    }
                )
            }
        })
    }
}
