/*
 * Checks that CacheUtils.clearCache deletes files from both the app's internal cache and its
 * external cache, including folders nested inside the internal cache.
 */
package com.peldenor.message.utils.general

import android.os.Environment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheUtilsTest {

    @Test
    fun clearCacheDeletesNestedCacheFilesInternalAndExternal() {
        val context = RuntimeEnvironment.getApplication()
        // Creates folders two levels deep, so the check below requires the "img" folder itself to
        // be gone, not just the file inside it.
        val nested = File(context.cacheDir, "img/thumbs").apply { mkdirs() }
        File(nested, "a.png").writeText("x")
        val external = File(context.externalCacheDir, "log.txt").apply { writeText("y") }
        // External storage is reported as mounted before the clear, so the external cache path is
        // exercised.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        CacheUtils.clearCache(context)
        assertFalse(File(context.cacheDir, "img").exists())
        assertFalse(external.exists())
    }
}
