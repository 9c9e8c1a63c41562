/*
 * OkHttp interceptor that rewrites every outgoing request before it is sent. It appends the token,
 * version name and version code as query parameters. It then cleans query values that contain
 * spaces or line breaks. Finally it rebuilds the request with JSON accept, Chinese language and
 * token authorization headers and passes it down the chain.
 */
package api

import account.AppNavigator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import com.peldenor.message.base.MyApplication
import com.peldenor.message.utils.general.AppVersionUtils

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlBuilder = originalRequest.url().newBuilder().scheme(originalRequest.url().scheme())
            .host(originalRequest.url().host())
        // 添加公共参数
        urlBuilder.addQueryParameter("token", AppNavigator.getToken())
        urlBuilder.addQueryParameter("version", AppVersionUtils.getVersionName(MyApplication.mContext))
        urlBuilder.addQueryParameter("app_code", AppVersionUtils.getVersionCode(MyApplication.mContext).toString())
        val url: HttpUrl = urlBuilder.build()
        // 去除参数值中的空格和换行
        for (name in url.queryParameterNames()) {
            var value: String? = url.queryParameter(name)
            if (value != null) {
                // A value such as " abc\n" becomes "abc". Interior spaces survive because trim
                // only cuts the ends. removeAllQueryParameters runs first, so the cleaned value
                // replaces every earlier value of that name instead of being added next to them.
                if (value.contains(" ") || value.contains("\n")) {
                    value = value.trim()
                    value = value.replace("\n", "")
                    urlBuilder.removeAllQueryParameters(name)
                    urlBuilder.addQueryParameter(name, value)
                }
            }
        }
        // The builder is built again here so the cleaned values reach the request, since url still
        // holds the uncleaned ones.
        val finalUrl = urlBuilder.build()
        // 重建请求并添加请求头
        val request = originalRequest.newBuilder()
            .method(originalRequest.method(), originalRequest.body())
            .url(finalUrl)
            .header("Accept", "application/json")
            .header("Accept-Language", "zh")
            .header("Authorization", AppNavigator.getToken())
            .build()
        return chain.proceed(request)
    }
}
