/*
 * Shared String? LiveData, built at most once by the companion's lazy.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class RefreshLiveData private constructor() : MutableLiveData<String?>() {
    companion object {
        private val instanceLazy: Lazy<RefreshLiveData> = lazy {
            RefreshLiveData()
        }

    }
}
