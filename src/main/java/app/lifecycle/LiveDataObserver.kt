package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * 非粘性观察者
 * [注册时若已有值, 则忽略第一次回调]
 */
fun <T> LiveData<T>.observeSkipFirst(
    action: (t: T) -> Unit
): Observer<T> {
    val isFirst = Ref.BooleanRef()
    // A non-null current value is redelivered on registration. This flag drops only that one call.
    isFirst.element = this.value != null
    return Observer<T> {
        if (!isFirst.element) action.invoke(it)
        isFirst.element = false
    }.also { observeForever(it) }
}

/**
 * Same rule, but the skipped call arrives once the owner becomes active.
 */
fun <T> LiveData<T>.observeSkipFirst(
    owner: LifecycleOwner,
    action: (t: T) -> Unit
): Observer<T> {
    val isFirst = Ref.BooleanRef()
    isFirst.element = this.value != null
    return Observer<T> {
        if (!isFirst.element) action.invoke(it)
        isFirst.element = false
    }.also { this.observe(owner, it) }
}

/** Observes with an owner (LiveDataObserver.observe). */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> =
    LiveDataObserver.observe(this, owner, action)

/**
 * Observers for callers that pass the LiveData in: with an owner, or skipping the value already
 * held (the skip-first rule above).
 */
object LiveDataObserver {
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> =
        Observer<T> { action.invoke(it) }.also { liveData.observe(owner, it) }

    fun <T> observeSkipFirstOwned(liveData: LiveData<T>, owner: LifecycleOwner, action: (t: T) -> Unit): Observer<T> =
        liveData.observeSkipFirst(owner, action)
}
