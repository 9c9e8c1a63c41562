package com.peldenor.message.ui

import account.AppNavigator
import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** Test setup on the backend stand-in (a signed-in account) and waiting for the app's answers. */
object TestServer {
    val server: BackendServer get() = BackendServer.shared
    /**
     * One client is shared by every call.
     */
    private val client = OkHttpClient()

    /** The data of the server's answer to [path]: a POST of [form], or a GET without one. */
    fun call(path: String, token: String = "", form: Map<String, String>? = null): JsonElement? {
        // With no token, the Authorization header is still sent, with an empty value.
        val request = Request.Builder().url(server.baseUrl + path).header("Authorization", token)
        if (form != null) request.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
        // Throws if the body is not a JSON object.
        val json = JsonParser.parseString(client.newCall(request.build()).execute().body()!!.string()).asJsonObject
        // Code 0 is success; anything else fails with the whole answer in the message.
        check(json["code"].asInt == 0) { json.toString() }
        return json["data"]
    }

    /**
     * A new account signed in to the app, real-name verified unless [realName] is false; [credit]
     * pays a 10.00 package into it.
     */
    fun signIn(credit: Boolean = false, realName: Boolean = true): String {
        // 139 and 8 random digits make an 11-digit phone number.
        val phone = "139" + (10000000..99999999).random()
        call("/api/captcha?phone=$phone")
        // The captcha and SMS code are read from the server rather than from a screen.
        call("/api/sms/code", form = mapOf("phone" to phone, "captcha" to server.captcha(phone)!!, "scene" to "signup"))
        call("/api/user/register", form = mapOf("phone" to phone, "code" to server.smsCode(phone, "signup")!!, "password" to "secret1"))
        val token = call("/api/user/login", form = mapOf("phone" to phone, "password" to "secret1"))!!.asJsonObject["token"].asString
        if (realName) call("/api/user/real-name", token, mapOf("name" to "张三", "idCard" to "11010519491231002X"))
        if (credit) {
            // The order data holds out_trade_no as a query parameter: "…out_trade_no=X&…" gives X.
            val order = call("/api/orders", token, mapOf("rechargeOptionId" to "1", "paymentMethod" to "1"))!!.asString
            server.markPaid(order.substringAfter("out_trade_no=").substringBefore('&'))
        }
        // Saved in the app so screens started afterwards are signed in.
        AppNavigator.saveToken(token)
        return token
    }

    fun waitFor(what: String = "the app", check: () -> Boolean) {
        // Up to 500 rounds with 20 ms sleeps, about 10 s, before giving up.
        repeat(500) {
            // Idles first, so callbacks posted to the main thread are delivered before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
