/*
 * Resolves colour resources against a view's context for tints and text colours, and sets up
 * RecyclerViews for the chained helpers in RecyclerViews.kt and the older names some screens call.
 * Each list helper changes the RecyclerView it is given and returns that same view, so calls can
 * be chained. The divider helpers add a new decoration on every call, so calling one twice on a
 * list stacks two dividers.
 */
package utils

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.divider.XRvVerticalDivider

object ViewUtils {
    /**
     * The tint is a single-colour ColorStateList, so the same colour applies in every state,
     * pressed or disabled alike.
     */
    fun setImageTint(imageView: ImageView, @ColorRes colorRes: Int) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getColor(imageView.context, colorRes)))
    }

    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(getColor(textView.context, colorRes))
    }

    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** A vertical list. */
    fun layoutManage(recyclerView: RecyclerView): RecyclerView =
        recyclerView.apply { layoutManager = LinearLayoutManager(context) }

    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView =
        recyclerView.apply { this.adapter = adapter }

    /** The names the feedback and recharge record lists call layoutManage and setAdapter by. */
    fun setLinearManager(recyclerView: RecyclerView): RecyclerView = layoutManage(recyclerView)

    fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView =
        setAdapter(recyclerView, adapter)

    /** A clear gap of dp between the rows. */
    fun addDivider(recyclerView: RecyclerView, dp: Float): RecyclerView =
        recyclerView.apply { addItemDecoration(XRvVerticalDivider(context).apply { dividerWidth = dp }) }

    /** A line of dp in the given colour between the rows. */
    fun addColorDivider(recyclerView: RecyclerView, dp: Float, @ColorRes colorRes: Int): RecyclerView =
        recyclerView.apply {
            // The width goes in as the dp value passed, unconverted here, and the colour as a
            // resource id rather than a resolved colour.
            addItemDecoration(XRvVerticalDivider(context).apply {
                dividerWidth = dp
                setDividerColor(colorRes)
            })
        }
}
