/*
 * Single shared LiveData of a nullable SelectUserDto; getCurrentValue and getInstanceLazy both
 * return the same lazily created instance, not its current value.
 */
package com.peldenor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.peldenor.message.ui.dto.user.SelectUserDto

class UserListLiveData private constructor() : MutableLiveData<SelectUserDto?>() {

    companion object {
        private val instanceLazy: Lazy<UserListLiveData> = lazy {
            UserListLiveData()
        }

        fun getCurrentValue(): UserListLiveData {
            return instanceLazy.value
        }

        fun getInstanceLazy(): UserListLiveData = instanceLazy.value

    }
}
