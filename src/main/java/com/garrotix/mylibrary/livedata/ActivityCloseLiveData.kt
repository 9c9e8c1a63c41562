/*
 * Shares one lazily created Boolean LiveData with every caller of getCurrentValue.
 */
package com.garrotix.mylibrary.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Describe: 关闭某个页面
 */
class ActivityCloseLiveData : MutableLiveData<Boolean>() {
    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still build one
         * instance.
         */
        private val lazyInstance = lazy { ActivityCloseLiveData() }
        fun getCurrentValue(): ActivityCloseLiveData {
            return lazyInstance.value
        }
    }
}
