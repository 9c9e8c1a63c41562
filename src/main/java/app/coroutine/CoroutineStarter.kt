/*
 * Starts a suspend block directly on the calling thread, without dispatching, and runs it until
 * its first suspension point. startCoroutine delivers an immediate result or exception through the
 * completion's resumeWith. startUninterceptedOrReturn completes the ScopeCoroutine itself and
 * hands the outcome back to the caller. Both rely on kotlinx internals, which the file-level
 * suppression makes accessible.
 */
@file:JvmName("CoroutineStarter")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 不经调度, 在当前线程上立即启动协程, 一直运行到第一个挂起点;
 * 未挂起时直接通过完成对象的 `resumeWith` 交付结果或异常
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // Every later resume goes through the returned continuation, so any installed debug probes
    // observe the same object.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // 执行期间切换到协程上下文对应的线程上下文
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed result on the completion instead of propagating,
        // and the early return prevents a second resume below.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspends, it resumes the completion itself later, so resuming here as well
    // would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * 在当前线程上立即执行 block;
 * 挂起或需等待子协程时返回 `COROUTINE_SUSPENDED`, 否则直接返回结果或抛出异常
 */
internal fun <T, R> ScopeCoroutine<T>.startUninterceptedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throwable lets makeCompletingOnce record the failure as the final state,
        // exactly like a normal value.
        CompletedExceptionally(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            // Returns COMPLETING_WAITING_CHILDREN while child coroutines are still running, so the
            // caller sees a suspension until they finish.
            val token = makeCompletingOnce(result)
            when (token) {
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> throw token.cause /* don't wrap, preserve cause */
                else -> token.unboxState()
            }
        }
    }
}
