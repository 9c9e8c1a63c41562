package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.lifecycle.LiveDataObserver

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> =
    LiveDataObserver.observe(this, owner, action)
