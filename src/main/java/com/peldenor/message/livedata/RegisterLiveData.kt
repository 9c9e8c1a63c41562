/*
 * Single shared LiveData holding a nullable RegisterDto; getCurrentValue and instance return the
 * same lazily created object, and the nullable type lets null be set.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.peldenor.message.ui.dto.user.RegisterDto

class RegisterLiveData private constructor() : MutableLiveData<RegisterDto?>() {

    companion object {
        private val instanceLazy: Lazy<RegisterLiveData> = lazy {
            RegisterLiveData()
        }

        fun getCurrentValue(): RegisterLiveData {
            return instanceLazy.value
        }

        val instance: RegisterLiveData get() = instanceLazy.value

    }
}
