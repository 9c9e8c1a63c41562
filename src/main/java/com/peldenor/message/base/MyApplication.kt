/*
 * Application entry point that registers app-wide SmartRefreshLayout defaults, installs MultiDex,
 * exposes the application as a static Context, and starts PageLauncher only once the agreement has
 * been accepted.
 */
package com.peldenor.message.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrotix.mylibrary.view.load.AppLoadLayout
import com.garrotix.mylibrary.view.load.AppRefreshLayout
import launcher.PageLauncher
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import agreement.AgreementPrefs

class MyApplication: Application() {

    companion object {

        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context

        private fun initRefreshLayout(context: Context, layout: RefreshLayout) {
            // Tags the root view of every refresh layout that the default initializer handles.
            layout.getLayout().setTag("close egg")
        }

        private fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
            return AppRefreshLayout(context)
        }

        private fun createRefreshFooter(context: Context, refreshLayout: RefreshLayout): RefreshFooter {
            return AppLoadLayout(context)
        }

        /**
         * Runs once, when the class is initialized, so these defaults are registered before any
         * refresh layout built afterwards asks for its header or footer.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshInitializer{
                    context: Context, layout: RefreshLayout -> initRefreshLayout(
                context,
                layout
            )
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout -> createRefreshHeader(
                context,
                layout
            )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout -> createRefreshFooter(
                context,
                layout
            )
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called after super, so the base context is already attached when MultiDex installs.
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        mContext = this
        // When the agreement is not yet accepted, the launch is skipped here.
        if (AgreementPrefs.isAgreed()) {
            PageLauncher.launch(this)
        }
    }

}
