package utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads into image views: as they are, or cropped with rounded corners of a radius in dp.
 */
object ImageLoadUtils {
    /** A failed load leaves the image the view already shows. */
    fun loadImage(imageView: ImageView, url: String?) {
        // error() is given the view's current drawable, so a failed load keeps the image already
        // shown.
        Glide.with(imageView).load(url).error(imageView.drawable).into(imageView)
    }

    /** model is a URL, a file path or a drawable resource id. */
    fun loadRoundedImage(imageView: ImageView, model: Any?, radiusDp: Float) {
        // RoundedCorners takes px: 8dp at density 3 is 24 px. CenterCrop runs first, so the
        // corners round the cropped image.
        val radius = DensityUtils.dp2px(imageView.context, radiusDp)
        Glide.with(imageView).load(model).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }
}

fun ImageView.loadCircleImage(url: String, radiusDp: Float) = ImageLoadUtils.loadRoundedImage(this, url, radiusDp)
