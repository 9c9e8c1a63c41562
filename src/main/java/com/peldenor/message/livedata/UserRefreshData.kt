/*
 * Single shared Boolean? LiveData; getCurrentValue and getInstance both return the one instance,
 * which the synchronized lazy creates on the first call.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class UserRefreshData private constructor() : MutableLiveData<Boolean?>() {

    companion object {
        private val instanceLazy: Lazy<UserRefreshData> = lazy {
            UserRefreshData()
        }

        fun getCurrentValue(): UserRefreshData {
            return instanceLazy.value
        }

        fun getInstance(): UserRefreshData = instanceLazy.value

    }
}
