package util

import android.view.View
import extension.clickDelay
import java.math.RoundingMode

/** A money amount with two decimals ("12.5" shows as "12.50"); text that is no number stays as it is. */
fun String.formatAmount(): String =
    toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: this

/** Input that holds more than blanks. */
fun String.isValid(): Boolean = isNotBlank()

/** A click listener that drops repeated taps (see extension.clickDelay). */
fun View.setClickListener(listener: (View) -> Unit) = clickDelay(block = listener)
