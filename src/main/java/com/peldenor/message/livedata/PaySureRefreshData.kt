/*
 * Single shared String? LiveData; getCurrentValue and instance both return the same lazily created
 * object, never its held value.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class PaySureRefreshData private constructor() : MutableLiveData<String?>() {

    companion object {
        private val instanceLazy: Lazy<PaySureRefreshData> = lazy {
            PaySureRefreshData()
        }

        fun getCurrentValue(): PaySureRefreshData {
            return instanceLazy.value
        }

        val instance: PaySureRefreshData get() = instanceLazy.value

    }
}
