package extension

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image URL or file path into this view with Glide. */
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
