/*
 * Builds recharge-order requests against OrderPlayInterface. The object's initializer registers
 * the interface with RetrofitRegistry. Each method then creates the Retrofit service on first use
 * and caches it in the registry's serviceCache, so both methods share one proxy. Each fills a map
 * with the recharge option id and payment method. It returns the call wrapped by
 * subscribeWithLifecycle, so the call runs on the IO scheduler, is checked by
 * ResponseErrorConsumer on the main thread and is disposed at ON_DESTROY.
 */
package api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.wxapi.WechatPayDto
import com.uber.autodispose.ObservableSubscribeProxy

object OrderPaymentApi {
    /**
     * Runs on first access to the object, so the base URL binding and its Retrofit exist before
     * either method looks them up.
     */
    init {
        RetrofitRegistry.register(OrderPlayInterface::class.java)
    }

    /**
     * 创建充值订单
     */
    fun createOrder(
        owner: LifecycleOwner,
        id: String,
        paymentMethod: String
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        val registry = RetrofitRegistry
        // The first call builds the service from the registered base URL and its Retrofit and
        // stores it under the interface's class name. It throws RuntimeException if registration
        // left either lookup empty; later calls reuse the cached proxy.
        if (registry.serviceCache[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = registry.baseUrlByInterface[OrderPlayInterface::class.java.name]
                ?: throw RuntimeException("BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl")
            val retrofit = registry.retrofitCache[baseUrl]
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            registry.serviceCache[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        // Guards the cast below against an entry of another type stored under the same class-name
        // key in the shared cache.
        if (registry.serviceCache[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
        }
        val orderPlayInterface = registry.serviceCache[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val paramsMa = ArrayMap<String, Any>()
        // The map keys are the request field names, so renaming them changes what the server
        // receives.
        paramsMa["rechargeOptionId"] = id
        paramsMa["paymentMethod"] = paymentMethod

        // Nothing is sent until the caller subscribes to the returned proxy.
        return orderPlayInterface.createOrder(paramsMa).subscribeWithLifecycle(owner)
    }

    /**
     * 微信创建充值订单
     */
    fun createWechatPayOrder(
        owner: LifecycleOwner,
        id: String,
        paymentMethod: String,
    ): ObservableSubscribeProxy<BaseResDto<WechatPayDto>> {
        val registry = RetrofitRegistry
        // Same lazy lookup and caching as createOrder, hitting the same cache entry.
        if (registry.serviceCache[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = registry.baseUrlByInterface[OrderPlayInterface::class.java.name]
                ?: throw RuntimeException("BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl")
            val retrofit = registry.retrofitCache[baseUrl]
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            registry.serviceCache[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (registry.serviceCache[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
        }
        val orderPlayInterface = registry.serviceCache[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val paramsMa = ArrayMap<String, Any>()
        paramsMa["rechargeOptionId"] = id
        paramsMa["paymentMethod"] = paymentMethod

        // Differs from createOrder only in the endpoint called and in typing the payload as
        // WechatPayDto.
        return orderPlayInterface.createWechatPayOrder(paramsMa).subscribeWithLifecycle(owner)
    }
}
