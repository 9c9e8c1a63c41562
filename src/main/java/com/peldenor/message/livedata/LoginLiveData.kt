package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class LoginLiveData private constructor() : MutableLiveData<Boolean?>() {

    companion object {
        private val instanceLazy: Lazy<LoginLiveData> = lazy {
            LoginLiveData()
        }

        /**
         * Returns the single shared LiveData, created on first call; the value may be null.
         */
        fun getCurrentValue(): LoginLiveData {
            return instanceLazy.value
        }

    }
}
