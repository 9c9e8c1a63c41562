/*
 * Holds one lazily created, process-wide LiveData of strings; the Java getter rename keeps
 * getInstance() unambiguous.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

internal class WeChatLoginLiveData : MutableLiveData<String>() {
    companion object {
        @get:JvmName("getInstanceHolder")
        val instance: WeChatLoginLiveData by lazy { WeChatLoginLiveData() }

        fun getInstance(): WeChatLoginLiveData = instance
    }
}
