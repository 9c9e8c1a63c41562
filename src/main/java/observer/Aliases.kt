package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

typealias LiveDataObserver = app.lifecycle.LiveDataObserver

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> =
    LiveDataObserver.observe(this, owner, action)
