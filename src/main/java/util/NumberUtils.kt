package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * For example, div("10", "3", 2) is 3.33; round goes through toString, so 2.675f becomes 2.68.
 */
object NumberUtils {
    /** v1 / v2 rounded half up to scale decimals. */
    fun div(v1: String, v2: String, scale: Int): BigDecimal =
        BigDecimal(v1).divide(BigDecimal(v2), scale, RoundingMode.HALF_UP)

    /** value rounded half up to scale decimals. */
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
}
