/*
 * Deletes the app's internal cache directory and, only while external storage is mounted, its
 * external cache directory.
 */
package com.peldenor.message.utils.general

import android.content.Context
import android.os.Environment
import java.io.File

object CacheUtils {

    private fun deleteRecursively(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            // Children are deleted before their parent. The first failure stops the walk and
            // returns false, which leaves the remaining files in place.
            for (child in children) {
                val success = deleteRecursively(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }

        // The directory itself is deleted too, so each cache root is removed, not just emptied.
        return dir!!.delete()
    }

    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            deleteRecursively(context.externalCacheDir)
        }
    }
}
