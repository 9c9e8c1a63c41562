/*
 * Shared String? LiveData whose private constructor leaves the companion's lazy, run on first
 * access, as the only place an instance is made.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 发现页面状态监听器
 */
class DiscoverChangeLiveData private constructor() : MutableLiveData<String?>() {
    companion object {
        private val instanceLazy: Lazy<DiscoverChangeLiveData> = lazy {
            DiscoverChangeLiveData()
        }

    }
}
