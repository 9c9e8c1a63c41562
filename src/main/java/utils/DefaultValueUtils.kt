package utils

/**
 * A nullable value or the given default: the one place the app's orDefault/toDefault/or helpers
 * (under their several packages) resolve to.
 */
object DefaultValueUtils {
    /**
     * Only null is replaced; any non-null value, an empty string included, comes back unchanged.
     */
    @JvmStatic
    fun <T> orDefault(value: T?, defaultValue: T): T = value ?: defaultValue

    @JvmStatic
    fun getOrDefault(value: String?, defaultValue: String): String = orDefault(value, defaultValue)

    @JvmStatic
    fun valueOrDefault(value: String?, defaultValue: String): String = orDefault(value, defaultValue)
}

/**
 * This works for any nullable type; the import decides between it and j5's String-only orDefault.
 */
fun <T> T?.orDefault(defaultValue: T): T = DefaultValueUtils.orDefault(this, defaultValue)

fun String?.or(defaultValue: String): String = DefaultValueUtils.orDefault(this, defaultValue)
