package h5

import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.dto.TranslateDto
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Translation for the library's translate screen: the engine runs off the main thread and the
 * result comes back on it, dropped once owner is destroyed.
 */
object TranslateApi {

    /** The translated segments of one request. */
    class TranslateResDto(val dataDto: List<TranslateDto>)

    /**
     * Runs lazily on subscribe, on the io scheduler, and a thrown error reaches the error handler.
     * AutoDispose disposes at the lifecycle event matching the subscribe point, for example
     * ON_CREATE → ON_DESTROY.
     */
    fun translate(owner: LifecycleOwner, text: String, from: String, to: String): ObservableSubscribeProxy<TranslateResDto> =
        Observable.fromCallable { TranslateResDto(TranslateEngine.translate(text, from, to)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
}
