package shape

import android.view.View

/**
 * The shape of a single view (text, edit text) rather than a layout; it keeps the view's type.
 */
class BaseShapeView<V : View>(val view: V) : BaseShape(view)
