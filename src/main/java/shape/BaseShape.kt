package shape

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.R

/**
 * The background of the library's Shape* views: one GradientDrawable with corners (px), a fill
 * colour and a border, read from the view's shape attributes and changed by its setters.
 */
open class BaseShape(private val view: View) {
    /**
     * There is one drawable for the life of the view; every setter changes it and then sets it as
     * the background again.
     */
    private val drawable = GradientDrawable()

    @ColorInt
    private var borderColor = Color.TRANSPARENT
    /**
     * The default border is 1dp rounded to whole px: at density 2.75, (2.75 + 0.5).toInt() = 3 px.
     */
    private var borderWidth = (view.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Every Shape* styleable lists the same four attributes, so their indexes are the same in
     * each; the array is recycled here. With no shape_backgroundColor the fill keeps the colour of
     * the view's own background (android:background), transparent when it has none.
     */
    fun initAttributes(typedArray: TypedArray) {
        drawable.cornerRadius = typedArray.getDimension(R.styleable.ShapeLinearLayout_shape_corners, 0f)
        // view.background is read before applyShape replaces it with drawable; after that, the
        // fallback would no longer be the view's own colour.
        drawable.setColor(typedArray.getColor(
            R.styleable.ShapeLinearLayout_shape_backgroundColor,
            (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        ))
        borderColor = typedArray.getColor(R.styleable.ShapeLinearLayout_shape_borderColor, borderColor)
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeLinearLayout_shape_borderWidth, borderWidth)
        typedArray.recycle()
        applyShape()
    }

    /**
     * An alpha below 0 keeps the colour's own alpha; otherwise 0..1 replaces it.
     */
    fun setBorderColorRes(@ColorRes colorRes: Int, alpha: Float) {
        val color = ContextCompat.getColor(view.context, colorRes)
        // For example, alpha 0.5 gives (0.5 * 255).toInt() = 127, with the colour's red, green and
        // blue kept.
        borderColor = if (alpha < 0f) color else Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        applyShape()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        drawable.setColor(color)
        applyShape()
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(view.context, colorRes))

    fun setCorners(corner: Float) {
        // A single radius drops any per-corner radii set before, and setCornerRadii in turn takes
        // over from a single radius.
        drawable.cornerRadius = corner
        applyShape()
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // GradientDrawable takes an x and a y radius per corner, top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        applyShape()
    }

    private fun applyShape() {
        // The stroke is set again on every change, so it always uses the latest width and colour.
        drawable.setStroke(borderWidth, borderColor)
        view.background = drawable
    }
}
