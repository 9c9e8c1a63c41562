package logging

/**
 * Log lines of the library and the app's base activity, written to logcat.
 */
object Log {
    fun debug(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    /**
     * Info level where debug uses d; both write in every build type.
     */
    fun print(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }
}
