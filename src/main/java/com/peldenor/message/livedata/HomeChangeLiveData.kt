/*
 * Single shared String? LiveData; both companion getters return the same lazily created instance,
 * so observers and writers use one object.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 首页交换
 */
class HomeChangeLiveData private constructor() : MutableLiveData<String?>() {
    companion object {
        private val instanceLazy: Lazy<HomeChangeLiveData> = lazy {
            HomeChangeLiveData()
        }

        fun getCurrentValue(): HomeChangeLiveData {
            return instanceLazy.value
        }

        fun getInstanceLazy(): HomeChangeLiveData = instanceLazy.value

    }
}
