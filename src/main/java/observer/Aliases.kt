package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.lifecycle.observeData as observeOwned

typealias LiveDataObserver = app.lifecycle.LiveDataObserver

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> = observeOwned(owner, action)
