/*
 * Runs MessageApi calls from a Robolectric activity, blocks for each answer by pumping the main
 * looper, and checks the error message the caller receives against the code left in ErrorLiveData.
 * A test that needs an account first goes through the verify-code, SMS-code, register and login
 * calls in that order, then saves the token.
 */
package api

import android.os.Looper
import androidx.activity.ComponentActivity
import account.AppNavigator
import backend.BackendServer
import com.peldenor.message.livedata.ErrorLiveData
import com.uber.autodispose.ObservableSubscribeProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MessageApi through the real Retrofit/OkHttp/RxJava/AutoDispose stack against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MessageApiTest {
    private val server = BackendServer.shared
    private val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** ErrorLiveData is process-wide and sticky: no code is left for the next test's screens. */
    @Before
    @After
    fun clearErrorCode() {
        ErrorLiveData.getInstance().value = null
    }

    /** Waits on the main looper for the answer (io thread -> main thread). */
    private fun <T> await(call: ObservableSubscribeProxy<T>): Result<T> {
        var result: Result<T>? = null
        call.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        // Ten seconds at most; when it runs out result is still null and the !! below throws,
        // failing the test rather than hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    private fun registerAndLogIn(phone: String) {
        await(MessageApi.sendVerifyCode(owner, "signup", phone)).getOrThrow()
        // The server's captcha for the phone feeds the SMS-code request and its SMS code the
        // register call; a missing one fails the test at the !!.
        await(MessageApi.sendSmsCode(owner, phone, server.captcha(phone)!!, "signup")).getOrThrow()
        await(MessageApi.register(owner, phone, server.smsCode(phone, "signup")!!, "secret1")).getOrThrow()
        AppNavigator.saveToken(await(MessageApi.login(owner, phone, "secret1")).getOrThrow().dataDto!!.token!!)
    }

    @Test
    fun errorCodesReachTheCallerAndOnlyAppCodesReachErrorLiveData() {
        registerAndLogIn("13900000002")

        val wrongPassword = await(MessageApi.login(owner, "13900000002", "wrong-pwd")).exceptionOrNull()
        assertEquals("手机号或密码错误", wrongPassword?.message)
        // A wrong password fails the call but leaves ErrorLiveData at the null the reset put
        // there.
        assertEquals(null, ErrorLiveData.getInstance().value)

        val relay = await(MessageApi.submitRelay(owner, "1", "qq10001", "hello", mutableListOf(), mutableListOf()))
        assertEquals("需要实名认证", relay.exceptionOrNull()?.message)
        // Unlike the login error, the missing real-name check also posts its code to
        // ErrorLiveData.
        assertEquals(8215, ErrorLiveData.getInstance().value)
    }

    @Test
    fun badTokenAnswersLoginExpired() {
        // A token the server cannot read makes even the message list fail, and its code 21014 is
        // posted.
        AppNavigator.saveToken("not-a-token")

        val result = await(MessageApi.getAllMessages(owner))

        assertEquals("登录失效，请重新登录", result.exceptionOrNull()?.message)
        assertEquals(21014, ErrorLiveData.getInstance().value)
    }
}
