package extension

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps coming within delay ms of the last one it let through. */
fun View.clickDelay(delay: Long = 500L, block: (View) -> Unit) {
    // Each call creates its own counter. elapsedRealtime is not affected by clock changes, and the
    // first tap always passes.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= delay) {
            last = now
            block(it)
        }
    }
}
