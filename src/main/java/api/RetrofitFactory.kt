package api

import c9.z_2
import com.peldenor.message.utils.general.LogUtils
import java.util.concurrent.TimeUnit
import q9.a_2
import y9.u_2

class RetrofitFactory {
    companion object {
        /**
         * Builds a client with a 15-second timeout, the auth interceptor and body logging.
         */
        fun createRetrofit(baseUrl: String): u_2 {
            val builder = z_2.a_2()
                .d(15L, TimeUnit.SECONDS)
                .a(AuthHeaderInterceptor())
            // 添加日志打印拦截器
            val interceptor = a_2 {
                // Every request and response body is sent to the app log, including token values.
                logBody(it)
            }
            //将拦截器添加到OkHttp客户端中
            interceptor.d(a_2.a_3.BODY)
            builder.b(interceptor)
            // Each call builds a new client; RetrofitRegistry reuses one per base URL.
            return u_2.b_2().d(baseUrl).g(builder.c()).a(z9.h_2.d())
                .b(aa.a_2.f()).e()
        }

        /**
         * 获取服务器地址
         */
        val baseUrl:String
            get() = "https://api.service.example"

        private fun logBody(message: String) {
            LogUtils.log("-Http-body-", message)
        }
    }
}
