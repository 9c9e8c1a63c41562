package com.peldenor.message.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrotix.mylibrary.view.load.AppLoadLayout
import com.garrotix.mylibrary.view.load.AppRefreshLayout
import launcher.PageLauncher
import com.scwang.smart.refresh.layout.api.RefreshFooter as c_2
import com.scwang.smart.refresh.layout.api.RefreshHeader as d_2
import com.scwang.smart.refresh.layout.api.RefreshLayout as f_2
import agreement.AgreementPrefs

class MyApplication: Application() {

    companion object {

        lateinit var mContext: Context

        // Other names the app reads the application context by.
        @get:JvmName("appContext")
        val appContext: Context get() = mContext
        val context: Context get() = mContext
        fun getAppContext(): Context = mContext

        private fun initRefreshLayout(context: Context, layout: f_2) {
            layout.getLayout().setTag("close egg")
        }

        private fun createRefreshHeader(context: Context, refreshLayout: f_2): d_2 {
            return AppRefreshLayout(context)
        }

        private fun createRefreshFooter(context: Context, refreshLayout: f_2): c_2 {
            return AppLoadLayout(context)
        }

        /**
         * Runs once when the class is loaded, before any SmartRefreshLayout is built, so every
         * layout gets these defaults without calling them itself.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer{
                    context: Context, layout: f_2 -> initRefreshLayout(
                context,
                layout
            )
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: f_2 -> createRefreshHeader(
                context,
                layout
            )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: f_2 -> createRefreshFooter(
                context,
                layout
            )
            }
        }
    }

    /**
     * MultiDex must be installed here, before onCreate, so classes in secondary dex files can
     * load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        // Set before anything else in onCreate; reading mContext earlier throws because it is
        // lateinit.
        mContext = this
        // Page launching only starts once the agreement is accepted; otherwise nothing beyond
        // mContext is set up here.
        if (AgreementPrefs.isAgreed()) {
            PageLauncher.launch(this)
        }
    }

}
