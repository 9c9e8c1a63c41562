/*
 * Process-wide Int LiveData held in a synchronized lazy, so the first caller from any thread
 * creates the one instance that every later caller gets.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class ErrorLiveData private constructor() : MutableLiveData<Int>() {

    companion object {
        private val instanceLazy: Lazy<ErrorLiveData> = lazy {
            ErrorLiveData()
        }

        /**
         * Returns the instance itself, not its value.
         */
        fun getCurrentValue(): ErrorLiveData {
            return instanceLazy.value
        }

        fun getInstance(): ErrorLiveData = instanceLazy.value

    }
}
