package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import pay.PayResultEvent

class PayRefreshData private constructor() : MutableLiveData<PayResultEvent?>() {

    companion object {
        private val instanceLazy: Lazy<PayRefreshData> = lazy {
            PayRefreshData()
        }

        /**
         * Returns the single shared instance created on first access; all observers share its
         * PayResultEvent value.
         */
        fun getCurrentValue(): PayRefreshData {
            return instanceLazy.value
        }

        @get:JvmName("instanceValue") val instance: PayRefreshData get() = instanceLazy.value
        fun getInstance(): PayRefreshData = instanceLazy.value
        fun getInstanceLazy(): PayRefreshData = instanceLazy.value

    }
}
