package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.peldenor.message.ui.dto.BaseResDto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 切换调度线程，统一处理返回码，并在 ON_DESTROY 时自动解除订阅
 */
fun <T : BaseResDto<*>> Observable<T>.subscribeWithLifecycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ResponseErrorConsumer())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
