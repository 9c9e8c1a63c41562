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

    }
}
