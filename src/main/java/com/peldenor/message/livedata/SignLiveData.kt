/*
 * Shared LiveData of a nullable SignDto; the private constructor leaves the companion's lazy as
 * its only creator.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.peldenor.message.ui.dto.my.SignDto

/**
 * 签名
 */
class SignLiveData private constructor() : MutableLiveData<SignDto?>() {
    companion object {
        private val instanceLazy: Lazy<SignLiveData> = lazy {
            SignLiveData()
        }

    }
}
