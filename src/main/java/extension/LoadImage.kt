package extension

import android.widget.ImageView
import utils.ImageLoadUtils

/** Loads an image URL or file path into this view (utils.ImageLoadUtils). */
fun ImageView.loadImage(url: String) = ImageLoadUtils.loadImage(this, url)
