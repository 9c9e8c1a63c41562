/*
 * A LiveData of any value type, with one lazily created instance in its companion.
 */
package com.garrotix.mylibrary.livedata

import androidx.lifecycle.MutableLiveData

class PayRefreshData : MutableLiveData<Any>() {
    companion object {
        private val lazyInstance = lazy { PayRefreshData() }
    }
}
