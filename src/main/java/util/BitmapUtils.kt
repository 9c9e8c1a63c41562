/*
 * Decodes a drawable resource into a Bitmap with BitmapFactory's default options, scaled for the
 * screen density.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes

object BitmapUtils {
    fun getBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap =
        BitmapFactory.decodeResource(context.resources, drawableRes)
}
