/*
 * Runs the account screens end to end against the shared BackendServer: login, sign-up, the
 * captcha dialog, forgotten and reset passwords, phone binding, the WeChat login entry and logout.
 * Each test starts activities with start(), fills views through their bindings, taps them, and
 * uses waitFor to idle the main looper until the server's answer shows. Codes a person would read
 * are fetched from the server. Setup without screens goes through MessageApi via call().
 * AppNavigator and the LiveData singletons live for the whole process, so tests set what they rely
 * on.
 */
package com.peldenor.message.ui.activity.login

import account.AppNavigator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.MessageApi
import app.dialog.CaptchaDialog
import backend.BackendServer
import com.bumptech.glide.Glide
import com.peldenor.message.R
import com.peldenor.message.databinding.ActivityBindPhoneBinding
import com.peldenor.message.databinding.ActivityForgotPasswordBinding
import com.peldenor.message.databinding.ActivityLoginBinding
import com.peldenor.message.databinding.ActivityRegisterBinding
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.livedata.WeChatLoginLiveData
import com.peldenor.message.ui.TestServer.waitFor
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.activity.my.SettingActivity
import com.peldenor.message.ui.dto.my.MessageAllDto
import com.peldenor.message.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import router.SettingRouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

/**
 * The account jobs run as a user would, against the backend stand-in: each screen is started,
 * filled in and tapped, and what the server and the app hold afterwards is checked.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendServer.shared
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun logsInWithPhoneAndPassword() {
        // An earlier login in this process left true here: the app is to set it again.
        LoginLiveData.getInstance().value = null
        // signUp registers through the API without saving any token.
        val phone = signUp("secret1")
        val login = start(LoginActivity::class.java)
        val b = login.binding<ActivityLoginBinding>()
        // The checks come in order (agreement, then phone, then password), each read right after
        // the tap with no request waited for.
        b.loginButton.performClick()
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast())
        b.llAgree.performClick()
        assertEquals(R.drawable.m_ic_selected, shadowOf(b.ivAgree.drawable).createdFromResId)
        b.loginButton.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText(phone)
        b.loginButton.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        b.etPassword.setText("wrong1")
        b.loginButton.performClick()
        // A wrong password goes to the server, so its toast appears only after the response, which
        // waitFor idles for.
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        b.etPassword.setText("secret1")
        b.loginButton.performClick()
        waitFor { login.isFinishing }
        assertTrue(AppNavigator.getToken().isNotEmpty())
        assertEquals(true, LoginLiveData.getInstance().value)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun registersThroughCaptchaAndSmsThenLogsIn() {
        val login = start(LoginActivity::class.java)
        login.viewsWithText("注册账号").single().performClick()
        // The register screen is built from the intent the tap started.
        val register = start(RegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        val b = register.binding<ActivityRegisterBinding>()
        b.tvSendCode.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        val phone = newPhone()
        b.etPhone.setText(phone)
        b.tvSendCode.performClick()
        // The tap opens the captcha dialog first; enterCaptcha answers it, and the SMS code
        // request follows.
        enterCaptcha(phone)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // One second on, the countdown label ends in 59 and the button stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59)", b.tvSendCode.text.toString())
        assertFalse(b.tvSendCode.isEnabled)
        b.submitButton.performClick()
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast())
        b.llXy.performClick()
        b.etCode.setText(backend.smsCode(phone, "signup"))
        b.etPassword.setText("secret2")
        b.submitButton.performClick()
        waitFor { register.isFinishing }
        // The login screen below signs the new account in.
        waitFor { login.isFinishing }
        assertTrue(AppNavigator.getToken().isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun captchaDialogLoadsReloadsAndChecksItsInput() {
        // Glide as the app sets it up, whatever an earlier test in this process gave it.
        Glide.tearDown()
        val register = start(RegisterActivity::class.java)
        val phone = newPhone()
        register.binding<ActivityRegisterBinding>().etPhone.setText(phone)
        register.binding<ActivityRegisterBinding>().tvSendCode.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CaptchaDialog
        // Waits for Glide to load the captcha image, which is also when the server has a captcha
        // for this phone.
        waitFor { dialog.binding.captchaImage.drawable != null }
        val first = backend.captcha(phone)
        // Tapping the image asks for a new captcha, so the server's stored value changes.
        dialog.binding.captchaImage.performClick()
        waitFor { backend.captcha(phone) != first }
        dialog.binding.confirmButton.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Picks a code certain to differ from the current captcha: 1111 if it is 0000, otherwise
        // 0000.
        dialog.binding.codeInput.setText(if (backend.captcha(phone) == "0000") "1111" else "0000")
        dialog.binding.confirmButton.performClick()
        // The dialog closes on any non-empty input, leaving the check to the server.
        assertFalse(dialog.isShowing)
        // The wrong code reaches the server, which refuses to text an SMS code.
        waitFor { ShadowToast.getTextOfLatestToast() == "图形验证码错误" }
        assertNull(backend.smsCode(phone, "signup"))
    }

    @Test
    fun forgotAndResetPassword() {
        val phone = signUp("secret3")
        // Signed out, the 修改密码 row opens the forgotten-password form.
        val host = start(Activity::class.java)
        // Pwd is expected to start ForgotPasswordActivity, taken from host's next started intent.
        SettingRouter.navigate(host, "Pwd")
        val forgot = start(ForgotPasswordActivity::class.java, shadowOf(host).nextStartedActivity)
        val b = forgot.binding<ActivityForgotPasswordBinding>()
        assertTrue(b.etPhone.isEnabled)
        b.tvGetCode.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText(phone)
        // Submit checks the code before the password, so the code toast comes first.
        b.submitButton.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        b.tvGetCode.performClick()
        enterCaptcha(phone)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This screen's countdown label carries a prefix that the register screen's does not.
        assertEquals("验证码(59)", b.tvGetCode.text.toString())
        assertFalse(b.tvGetCode.isEnabled)
        // Reset uses the reset_pwd scene code, kept apart from signup's.
        b.etCode.setText(backend.smsCode(phone, "reset_pwd"))
        b.submitButton.performClick()
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        b.etPassword.setText("newpass")
        b.submitButton.performClick()
        waitFor { forgot.isFinishing }
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
        // Logging in with the new password through the API shows the reset took, and saves that
        // token.
        AppNavigator.saveToken(call { MessageApi.login(owner, phone, "newpass") }.dataDto!!.token!!)
        // Signed in, the row opens reset mode: the signed-in user's phone, fixed.
        AppNavigator.saveMessageAll(MessageAllDto(username = phone))
        SettingRouter.navigate(forgot, "Pwd")
        val reset = start(ForgotPasswordActivity::class.java, shadowOf(forgot).nextStartedActivity)
        assertEquals(phone, reset.binding<ActivityForgotPasswordBinding>().etPhone.text.toString())
        assertFalse(reset.binding<ActivityForgotPasswordBinding>().etPhone.isEnabled)
    }

    @Test
    fun bindsAPhoneToAnAccountThatHasNone() {
        // loginWithCode with a wx-bind- code signs in an account the test treats as having no
        // phone.
        AppNavigator.saveToken(call { MessageApi.loginWithCode(owner, "wx-bind-" + newPhone()) }.dataDto.token!!)
        // With a username cached, start is expected to open nothing.
        AppNavigator.saveMessageAll(MessageAllDto(username = "13800000000"))
        val host = start(Activity::class.java)
        BindPhoneActivity.start(host)
        assertNull(shadowOf(host).nextStartedActivity)
        // An empty MessageAllDto has no username, so start now opens BindPhoneActivity.
        AppNavigator.saveMessageAll(MessageAllDto())
        BindPhoneActivity.start(host)
        val bind = start(BindPhoneActivity::class.java, shadowOf(host).nextStartedActivity)
        val b = bind.binding<ActivityBindPhoneBinding>()
        val phone = newPhone()
        b.etPhone.setText(phone)
        b.tvGetCode.performClick()
        enterCaptcha(phone)
        // Binding uses the user_bind_mobile scene; waits until the server has texted that code.
        waitFor { backend.smsCode(phone, "user_bind_mobile") != null }
        b.etCode.setText(backend.smsCode(phone, "user_bind_mobile"))
        b.submitButton.performClick()
        assertEquals("请输入手机登录密码", ShadowToast.getTextOfLatestToast())
        b.etPassword.setText("secret4")
        b.submitButton.performClick()
        waitFor { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // The server's account data now carries the bound phone as its username.
        assertEquals(phone, call { MessageApi.getAllMessages(owner) }.dataDto.username)
    }

    @Test
    fun weChatLoginFromTheSdkResponse() {
        // MainActivity opens first with its tv_my tab tapped, so its later display of the user can
        // be checked.
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.tv_my).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val login = start(LoginActivity::class.java)
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-" + newPhone() }
        // As the WeChat app delivers it: the response's bundle and the SDK's message fields.
        val content = "weixin://sendresp?appid=" + BackendServer.WECHAT_APP_ID
        val extras = Bundle().also { resp.toBundle(it) }
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x2b0000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x2b0000, "com.tencent.mm"))
        val entry = start(WXEntryActivity::class.java, intent)
        // WXEntryActivity finishes at once after posting the response code. The open login screen
        // exchanges it for a token and closes.
        assertTrue(entry.isFinishing)
        assertEquals(resp.code, WeChatLoginLiveData.instance.value)
        waitFor { AppNavigator.getToken().isNotEmpty() }
        assertTrue(login.isFinishing)
        // The main screen then shows the expected user-name text in a visible view.
        waitFor { main.viewsWithText("匿名用户").any { it.isShown } }
        // A later login screen is not closed by this, the earlier session's result.
        assertFalse(start(LoginActivity::class.java).isFinishing)
    }

    @Test
    fun logsOut() {
        // Signs up and logs in through the API so the settings screen opens signed in.
        signUp("secret5").let { AppNavigator.saveToken(call { MessageApi.login(owner, it, "secret5") }.dataDto!!.token!!) }
        val host = start(Activity::class.java)
        SettingActivity.launch(host)
        val setting = start(SettingActivity::class.java, shadowOf(host).nextStartedActivity)
        // SettingActivity loads the user's info; waits until a username is cached.
        waitFor { AppNavigator.userInfo.username != null }
        // tv_ok finishes the screen at once and clears the token, the cached user and the login
        // state, after which checkLogin(app, false) is false.
        setting.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(setting.isFinishing)
        assertEquals("", AppNavigator.getToken())
        assertNull(AppNavigator.userInfo.username)
        assertEquals(false, LoginLiveData.getInstance().value)
        assertFalse(AppNavigator.checkLogin(app, false))
    }

    /**
     * Kept RESUMED so AutoDispose-bound API calls stay subscribed while the test waits for their
     * results.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    /**
     * 139 followed by 8 random digits, for example 13912345678.
     */
    private fun newPhone() = "139" + Random.nextInt(10000000, 99999999)

    /** A new account, made through the app's own API calls. */
    private fun signUp(password: String): String {
        val phone = newPhone()
        // The captcha request comes first so the server holds a captcha for this phone to pass to
        // sendSmsCode.
        call { MessageApi.sendVerifyCode(owner, "signup", phone) }
        call { MessageApi.sendSmsCode(owner, phone, backend.captcha(phone)!!, "signup") }
        call { MessageApi.register(owner, phone, backend.smsCode(phone, "signup")!!, password) }
        return phone
    }

    /**
     * Subscribes, idles the main looper until a value arrives and returns it. An error is thrown
     * from the error callback, and a request that never emits ends in waitFor's timeout after 500
     * rounds.
     */
    private fun <T : Any> call(request: () -> com.uber.autodispose.ObservableSubscribeProxy<T>): T {
        var result: T? = null
        request().subscribe({ result = it }, { throw it })
        waitFor { result != null }
        return result!!
    }

    /** Reads the captcha off the dialog the screen opened, as a person would, and confirms it. */
    private fun enterCaptcha(phone: String) {
        // Takes the most recent dialog, so the caller must have just tapped a send-code button.
        val dialog = ShadowDialog.getLatestDialog() as CaptchaDialog
        // The dialog's own request creates the captcha, so this waits until the server has one.
        waitFor { backend.captcha(phone) != null }
        dialog.binding.codeInput.setText(backend.captcha(phone))
        dialog.binding.confirmButton.performClick()
    }

    /**
     * setup runs create, start, resume and visible; the idle then runs any work those steps
     * posted.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Binds the layout root under android.R.id.content, returning the binding already attached to
     * it.
     */
    private fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Collects views whose text contains the given text, ignoring case.
     */
    private fun Activity.viewsWithText(text: String): List<View> =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
