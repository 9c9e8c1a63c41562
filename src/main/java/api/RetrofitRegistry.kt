/*
 * Shared registry keyed by interface class name or base URL. It binds each interface to a base URL
 * and keeps one Retrofit per base URL. It also holds service proxies that callers such as
 * OrderPaymentApi create lazily.
 */
package api

import androidx.collection.ArrayMap
import retrofit2.Retrofit

object RetrofitRegistry {
    val serviceCache = ArrayMap<String, Any>()
    val retrofitCache = ArrayMap<String, Retrofit>()
    val baseUrlByInterface = ArrayMap<String, String>()

    @Synchronized
    fun register(interfaceClass: Class<*>, baseUrl: String = RetrofitFactory.baseUrl) {
        if (retrofitCache.get(baseUrl) == null) {
            retrofitCache.put(baseUrl, RetrofitFactory.createRetrofit(baseUrl))
        }
        // The first binding wins, so registering again with another URL keeps the old one.
        if (baseUrlByInterface.get(interfaceClass.name) == null) {
            baseUrlByInterface.put(interfaceClass.name, baseUrl)
        }
        // Checked after insertion, so an eleventh distinct base URL is already cached when the
        // exception is thrown.
        if (retrofitCache.size > 10) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit 实例 不允许超过10个 ！")
        }
    }
}
