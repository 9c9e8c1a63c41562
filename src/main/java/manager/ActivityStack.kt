package manager

import android.app.Activity

/**
 * The activities that are alive, in start order (the library's base activity adds and removes
 * itself).
 */
class ActivityStack private constructor() {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** Finishes every tracked activity, the top one first. */
    fun exitApp() {
        // reversed() walks a copy, so activities that remove themselves while finishing do not
        // upset the loop; clear() drops the rest.
        activities.reversed().forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val stack by lazy { ActivityStack() }

        @JvmStatic
        fun getInstance(): ActivityStack = stack
    }
}
