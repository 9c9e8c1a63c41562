/*
 * Shared Int? LiveData whose private constructor leaves the companion's lazy as the only place an
 * instance is made.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 充值交换
 */
class RechargeChangeLiveData private constructor() : MutableLiveData<Int?>() {
    companion object {
        private val instanceLazy: Lazy<RechargeChangeLiveData> = lazy {
            RechargeChangeLiveData()
        }

    }
}
