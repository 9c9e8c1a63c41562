/*
 * Single shared LiveData holding a nullable AppMsgConfigDto; both companion functions return the
 * same instance, which is created on the first call.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto

class SelectTypeLiveData private constructor() : MutableLiveData<AppMsgConfigDto?>() {

    companion object {
        private val instanceLazy: Lazy<SelectTypeLiveData> = lazy {
            SelectTypeLiveData()
        }

        fun getCurrentValue(): SelectTypeLiveData {
            return instanceLazy.value
        }

        fun getInstance(): SelectTypeLiveData = instanceLazy.value
    }
}
