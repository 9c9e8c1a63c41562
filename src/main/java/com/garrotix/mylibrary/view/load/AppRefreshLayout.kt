package com.garrotix.mylibrary.view.load

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The app's default pull-to-refresh header (installed by MyApplication): the classic arrow and
 * text header.
 */
class AppRefreshLayout(context: Context) : ClassicsHeader(context)
