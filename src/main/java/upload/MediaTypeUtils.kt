package upload

import android.webkit.MimeTypeMap
import com.garrotix.mylibrary.util.img.ChoiceImageAdapter

object MediaTypeUtils {
    /** 1 when the grid holds images, 2 when it holds a video. */
    fun getType(adapter: ChoiceImageAdapter): Int = if (adapter.getPaths().any { isVideo(it) }) 2 else 1

    /**
     * This goes by extension only, in lower case; a path without a dot looks up the whole path and
     * so is not taken as video.
     */
    fun isVideo(path: String): Boolean =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.').lowercase())
            ?.startsWith("video/") == true
}
