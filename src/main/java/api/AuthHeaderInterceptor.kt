package api

import account.AppNavigator
import c9.d0_2
import c9.v_2
import c9.w_2
import com.peldenor.message.base.MyApplication
import com.peldenor.message.utils.general.AppVersionUtils

class AuthHeaderInterceptor : w_2 {
    override fun a(chain: w_2.a_2): d0_2 {
        val originalRequest = chain.a()
        // Rebuilds the URL from scheme and host of the original request before adding the common
        // parameters.
        val original = originalRequest.k().k().s(originalRequest.k().s())
            .g(originalRequest.k().i())
        original.c()
        // 添加公共参数
        original.b("token", AppNavigator.holder.getToken())
        original.b("version", AppVersionUtils.getVersionName(MyApplication.appContext))
        original.b("app_code", AppVersionUtils.getVersionCode(MyApplication.appContext).toString())
        val url: v_2 = original.c()
        // 去除参数值中的空格和换行
        for (name in url.p()) {
            var value: String? = url.o(name)
            if (value != null) {
                // Only values with spaces or newlines are rewritten. trim strips the ends, and
                // interior newlines are then removed while interior spaces stay.
                if (value.contains(" ") || value.contains("\n")) {
                    value = value.trim()
                    value = value.replace("\n", "")
                    // The old value is removed first so the parameter is not duplicated.
                    original.q(name)
                    original.b(name, value)
                }
            }
        }
        val finalUrl = original.c()
        // 重建请求并添加请求头
        val request = originalRequest.i()
            .g(originalRequest.h(), originalRequest.a())
            .j(finalUrl)
            .a("Accept", "application/json")
            .a("Accept-Language", "zh")
            .a("Authorization", AppNavigator.holder.getToken())
            .b()
        return chain.c(request).P().c()
    }
}
