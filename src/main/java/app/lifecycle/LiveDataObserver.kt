@file:JvmName("LiveDataObserver")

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
