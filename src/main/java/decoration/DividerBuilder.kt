/*
 * Collects the top and bottom sides of a list item divider and builds a DividerSpec whose left and
 * right sides are always default, hidden Side objects.
 */
package decoration

import androidx.annotation.ColorInt

/**
 * Builds a [DividerSpec]; sides that are not set stay hidden.
 */
class DividerBuilder {
    private var top = DividerSpec.Side()
    private var bottom = DividerSpec.Side()

    fun top(visible: Boolean, @ColorInt color: Int, width: Float, startPadding: Float, endPadding: Float) =
        apply { top = DividerSpec.Side(visible, color, width, startPadding, endPadding) }

    fun bottom(visible: Boolean, @ColorInt color: Int, width: Float, startPadding: Float, endPadding: Float) =
        apply { bottom = DividerSpec.Side(visible, color, width, startPadding, endPadding) }

    /**
     * The argument order is left, top, right, bottom.
     */
    fun build() = DividerSpec(DividerSpec.Side(), top, DividerSpec.Side(), bottom)
}
