package com.garrotix.mylibrary.view.load

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The app's default load-more footer (installed by MyApplication): the classic text footer.
 */
class AppLoadLayout(context: Context) : ClassicsFooter(context)
