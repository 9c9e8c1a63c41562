/*
 * Single shared Boolean? LiveData, reachable through three functions and one property that all
 * return the same lazily created instance.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData

class LoginLiveData private constructor() : MutableLiveData<Boolean?>() {

    companion object {
        private val instanceLazy: Lazy<LoginLiveData> = lazy {
            LoginLiveData()
        }

        fun getCurrentValue(): LoginLiveData {
            return instanceLazy.value
        }

        /**
         * JvmName stops this getter from clashing on the JVM with the getInstance() function
         * below.
         */
        @get:JvmName("instanceValue") val instance: LoginLiveData get() = instanceLazy.value
        fun getInstance(): LoginLiveData = instanceLazy.value
        fun getInstanceLazy(): LoginLiveData = instanceLazy.value

    }
}
