package com.peldenor.message.utils.general

/**
 * Call sites can stay as they are; nothing is ever written to the log.
 */
object LogUtils {
    // Intentionally does nothing.
    @JvmStatic
    fun logError(tag: String?, text: String) {
    }

    // Intentionally does nothing.
    @JvmStatic
    fun logDebug(tag: String?, text: String) {
    }

    // Intentionally does nothing, like the two above.
    @JvmStatic
    fun log(tag: String?, text: String) {
    }

    // Intentionally does nothing, like the two above.
    @JvmStatic
    fun d(tag: String?, text: String) {
    }
}
