/*
 * The adapter's only data is the list of paths, and each change to it calls notifyDataSetChanged
 * and then listener.onChange. Positions 0 to paths.size - 1 show picked items. Position paths.size
 * exists only while the list is below maxCount, and it shows the add tile. Every cell is a
 * SquareLayout whose height follows its width.
 */
package com.garrotix.mylibrary.util.img

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.R
import extension.loadImage
import utils.DensityUtils

/**
 * A grid of picked image or video paths, up to maxCount, followed by an add tile while there is
 * room. The add tile asks the listener for more; each picked item's delete mark removes it.
 */
class ChoiceImageAdapter(private val maxCount: Int) : RecyclerView.Adapter<ChoiceImageAdapter.Holder>() {

    /**
     * onAddClick fires from the add tile after onPick. onChange fires after every add, clear or
     * delete.
     */
    interface OnChoiceListener {
        fun onAddClick()
        fun onChange()
    }

    private val paths = mutableListOf<String>()
    private var listener: OnChoiceListener? = null

    /** Runs on the add tile before the listener: the host opens its picker here. */
    var onPick: (() -> Unit)? = null

    fun setListener(listener: OnChoiceListener?) {
        this.listener = listener
    }

    /**
     * Returns the live list typed as read-only, so later changes show through it.
     */
    fun getPaths(): List<String> = paths

    /** Adds paths up to maxCount; the rest are dropped. */
    fun addPaths(list: List<String>) {
        // Example: with maxCount 9, 7 held and 5 offered, take(2) keeps only the first two offered
        // paths.
        paths.addAll(list.take(maxCount - paths.size))
        notifyDataSetChanged()
        listener?.onChange()
    }

    fun clear() {
        paths.clear()
        notifyDataSetChanged()
        listener?.onChange()
    }

    /**
     * Example: with maxCount 3, two paths give 3 items, the last being the add tile. Three paths
     * give 3 items and no tile.
     */
    override fun getItemCount() = if (paths.size < maxCount) paths.size + 1 else paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(SquareLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val layout = holder.itemView as SquareLayout
        // Only the add tile can sit at paths.size, because that position exists only while there
        // is room.
        if (position == paths.size) {
            layout.image.setImageResource(R.drawable.img_camera)
            layout.delete.visibility = View.GONE
            layout.setOnClickListener { onPick?.invoke(); listener?.onAddClick() }
        } else {
            layout.image.loadImage(paths[position])
            layout.delete.visibility = View.VISIBLE
            // Holders are recycled. A cell that was the add tile would otherwise keep opening the
            // picker.
            layout.setOnClickListener(null)
            layout.delete.setOnClickListener {
                // The position is read at click time, since earlier removals shift it. The range
                // check drops NO_POSITION (-1) and stale indexes.
                val index = holder.bindingAdapterPosition
                if (index in paths.indices) {
                    paths.removeAt(index)
                    notifyDataSetChanged()
                    listener?.onChange()
                }
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class SquareLayout(context: Context) : FrameLayout(context) {
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val delete = ImageView(context).apply { setImageResource(R.drawable.icon_delete) }

        init {
            val padding = DensityUtils.dp2px(context, 4f)
            setPadding(padding, padding, padding, padding)
            // RecyclerView.LayoutParams lets RecyclerView use the cell without generating its own
            // params.
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            val size = DensityUtils.dp2px(context, 20f)
            // Added after the image, so the 20dp delete mark is drawn on top of it in the top-end
            // corner.
            addView(delete, LayoutParams(size, size, Gravity.TOP or Gravity.END))
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The width spec is passed as the height, so a 100px-wide column gives a 100px-tall
            // cell.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }
}
