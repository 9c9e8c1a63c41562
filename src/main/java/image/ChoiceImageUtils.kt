/*
 * Each createAdapter call wires one picker. It registers an activity-result launcher, unregisters
 * it when the activity is destroyed, and points the adapter's onPick at it. A returned result
 * passes through pickedUris, then copyToCache, then addPicked, so only files that copied without
 * error reach the grid. getSelectedPaths reads the grid's paths back out.
 */
package image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.util.img.ChoiceImageAdapter
import upload.MediaTypeUtils
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Builds the media grid of the relay screen. Its add tile sends a content intent for images and/or
 * video; the picked files are copied into the app's cache, so the grid holds local file paths.
 * A picked video stands alone: it replaces the selection, as images replace a video.
 */
object ChoiceImageUtils {
    /**
     * This counter gives each registration a distinct key, because two launchers in one registry
     * must not share a key; it only ever grows.
     */
    private var keys = 0

    /**
     * [camera]: capture with the camera is not offered by this picker, which reads the device's
     * files only.
     */
    fun createAdapter(
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        spanCount: Int,
        maxCount: Int,
        image: Boolean,
        video: Boolean,
        camera: Boolean
    ): ChoiceImageAdapter {
        val adapter = ChoiceImageAdapter(maxCount)
        recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
        recyclerView.adapter = adapter
        // This register overload takes no lifecycle owner, so the observer below has to unregister
        // it by hand.
        val launcher = activity.activityResultRegistry.register(
            "ChoiceImageUtils#" + keys++, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                addPicked(adapter, pickedUris(data).mapNotNull { copyToCache(activity, it) })
            }
        }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
        })
        adapter.onPick = { launcher.launch(pickIntent(image, video)) }
        return adapter
    }

    fun getSelectedPaths(adapter: ChoiceImageAdapter): List<String> = adapter.getPaths()

    private fun pickIntent(image: Boolean, video: Boolean): Intent {
        val types = listOfNotNull("image/*".takeIf { image }, "video/*".takeIf { video })
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    private fun pickedUris(data: Intent): List<Uri> {
        // A multi-select result arrives in clipData and a single pick only in data; a result with
        // neither gives an empty list.
        val clip = data.clipData ?: return listOfNotNull(data.data)
        return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
    }

    private fun addPicked(adapter: ChoiceImageAdapter, paths: List<String>) {
        val video = paths.firstOrNull { MediaTypeUtils.isVideo(it) }
        // If the picks include a video, the grid is cleared and only the first video is added, and
        // the rest are dropped. If only images are picked while the grid holds a video, the grid
        // is cleared first. If images are picked onto images, they are appended.
        if (video != null || adapter.getPaths().any { MediaTypeUtils.isVideo(it) }) {
            adapter.clear()
        }
        adapter.addPaths(if (video != null) listOf(video) else paths)
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
        // A random UUID name keeps repeated picks of the same file from overwriting each other;
        // the extension comes from the MIME type, then the URL, then jpg.
        val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, "${UUID.randomUUID()}.$extension")
        return try {
            // A null stream returns null, and mapNotNull in the result callback drops it.
            val input = resolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { output -> it.copyTo(output) } }
            file.path
        } catch (e: IOException) {
            null
        }
    }
}
