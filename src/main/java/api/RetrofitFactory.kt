/*
 * Builds one Retrofit per base URL. Its OkHttp client has a 15 second connect timeout,
 * AuthHeaderInterceptor, and a logging network interceptor at body level. Calls use RxJava2
 * adapters and Gson conversion. The default base URL comes from a system property with a fallback.
 */
package api

import okhttp3.OkHttpClient
import com.peldenor.message.utils.general.LogUtils
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    companion object {
        fun createRetrofit(baseUrl: String): Retrofit {
            val builder = OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(AuthHeaderInterceptor())
            // 添加日志打印拦截器
            val interceptor = HttpLoggingInterceptor {
                logBody(it)
            }
            //将拦截器添加到OkHttp客户端中
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            // As a network interceptor it logs the request after AuthHeaderInterceptor has
            // rewritten it, including headers and full bodies.
            builder.addNetworkInterceptor(interceptor)
            return Retrofit.Builder().baseUrl(baseUrl).client(builder.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

        /**
         * 获取服务器地址
         */
        val baseUrl:String
            get() = System.getProperty("message.baseUrl", "https://api.service.example")

        private fun logBody(message: String) {
            LogUtils.log("-Http-body-", message)
        }
    }
}
