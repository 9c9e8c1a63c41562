package config

import android.Manifest
import android.os.Build

object PermissionConfig {
    /**
     * true: reading pictures and videos (the media permissions from Android 13, storage before);
     * false: the camera.
     */
    fun getPermissions(media: Boolean): List<String> = when {
        !media -> listOf(Manifest.permission.CAMERA)
        // From API 33, media reads need READ_MEDIA_IMAGES and READ_MEDIA_VIDEO instead of storage
        // access.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
