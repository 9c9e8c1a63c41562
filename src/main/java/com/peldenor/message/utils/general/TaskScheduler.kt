package com.peldenor.message.utils.general

import android.os.Handler
import android.os.Looper

/**
 * Repeating tasks on the main thread, by key: a task runs every delay ms (the first time after one
 * delay) until it is cancelled by its key. Scheduling a key again replaces its task.
 */
object TaskScheduler {
    /**
     * Holds only the live task per key. A running task checks this map to decide whether to post
     * itself again.
     */
    private val tasks = HashMap<String, Pair<Handler, Runnable>>()

    fun schedule(delayMillis: Long, key: String, task: () -> Unit) {
        // Removes any old runnable first, so one key never has two tasks running.
        cancel(key)
        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                task()
                // The task may have cancelled itself (or been replaced) while it ran.
                if (tasks[key]?.second === this) {
                    handler.postDelayed(this, delayMillis)
                }
            }
        }
        tasks[key] = Pair(handler, runnable)
        // The first run comes after one delay, not at once.
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancel(key: String) {
        // An unknown key does nothing.
        tasks.remove(key)?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
    }
}
