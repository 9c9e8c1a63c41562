/*
 * Single shared Boolean? LiveData; getCurrentValue and instance return the same instance, which is
 * built on first access.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class SmsListLiveData private constructor() : MutableLiveData<Boolean?>() {

    companion object {
        private val instanceLazy: Lazy<SmsListLiveData> = lazy {
            SmsListLiveData()
        }

        fun getCurrentValue(): SmsListLiveData {
            return instanceLazy.value
        }

        val instance: SmsListLiveData get() = instanceLazy.value

    }
}
