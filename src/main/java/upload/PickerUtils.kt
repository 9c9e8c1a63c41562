/*
 * Uploads a list of local file paths as one multipart POST and hands the URL list in the answer to
 * a callback. The Retrofit interface is registered with RetrofitRegistry when the object is first
 * initialised, and the service is created lazily from the Retrofit the registry caches for that
 * interface's base URL, so registration always comes before creation.
 */
package upload

import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import api.RetrofitRegistry
import api.subscribeWithLifecycle
import com.peldenor.message.ui.dto.BaseResDto
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import toast.ToastUtils
import java.io.File

/**
 * Uploads local files to the server in one multipart request; the server answers their URLs.
 */
object PickerUtils {
    interface UploadCallback {
        fun onSuccess(list: MutableList<String>)
    }

    interface UploadInterface {
        @Multipart
        @POST("api/upload")
        fun upload(@Part files: List<MultipartBody.Part>): Observable<BaseResDto<MutableList<String>>>
    }

    init {
        RetrofitRegistry.register(UploadInterface::class.java)
    }

    private val service: UploadInterface by lazy {
        val baseUrl = RetrofitRegistry.baseUrlByInterface[UploadInterface::class.java.name]
        // The !! throws when the registry holds no Retrofit for that base URL.
        RetrofitRegistry.retrofitCache[baseUrl]!!.create(UploadInterface::class.java)
    }

    /** A failed upload is shown as a toast; [callback] hears only of success. */
    fun uploadFiles(fragment: Fragment, paths: List<String>, callback: UploadCallback) {
        val parts = paths.map { File(it) }.map {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension.lowercase())
            // Each file becomes a part named files; an extension the MIME map does not know is
            // sent as application/octet-stream.
            MultipartBody.Part.createFormData("files", it.name, RequestBody.create(MediaType.parse(type ?: "application/octet-stream"), it))
        }
        service.upload(parts).subscribeWithLifecycle(fragment)
            .subscribe({
                callback.onSuccess(it.dataDto)
            }, {
                ToastUtils.show(it.message)
            })
    }
}
