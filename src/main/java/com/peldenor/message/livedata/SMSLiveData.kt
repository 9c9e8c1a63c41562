/*
 * Shared LiveData of a nullable SMSDto, created at most once by the companion's lazy.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.peldenor.message.ui.dto.home.SMSDto

class SMSLiveData private constructor() : MutableLiveData<SMSDto?>() {
    companion object {
        private val instanceLazy: Lazy<SMSLiveData> = lazy {
            SMSLiveData()
        }

    }
}
