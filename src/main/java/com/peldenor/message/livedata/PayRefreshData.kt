package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import pay.PayRefreshDto

class PayRefreshData private constructor() : MutableLiveData<PayRefreshDto?>() {

    companion object {
        private val instanceLazy: Lazy<PayRefreshData> = lazy {
            PayRefreshData()
        }

        /**
         * Returns the single shared instance created on first access; all observers share its
         * PayRefreshDto value.
         */
        fun getCurrentValue(): PayRefreshData {
            return instanceLazy.value
        }

        @get:JvmName("instanceValue") val instance: PayRefreshData get() = instanceLazy.value
        fun getInstance(): PayRefreshData = instanceLazy.value
        fun getInstanceLazy(): PayRefreshData = instanceLazy.value

    }
}
