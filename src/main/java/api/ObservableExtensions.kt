package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.b_2
import com.peldenor.message.ui.dto.BaseResDto
import g7.g_2
import r5.c_2
import r5.l_2

/**
 * 切换调度线程，统一处理返回码，并在 ON_DESTROY 时自动解除订阅
 */
fun <T : BaseResDto<*>> g_2<T>.subscribeWithLifecycle(owner: LifecycleOwner): l_2<T> =
    v(y7.a_2.b())
        .o(i7.a_2.a())
        .j(ResponseErrorConsumer())
        .g(c_2.b(b_2.h(owner, Lifecycle.Event.ON_DESTROY)))
