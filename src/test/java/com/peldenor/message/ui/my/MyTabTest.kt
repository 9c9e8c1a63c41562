/*
 * Tests the My tab of MainActivity and the screens reached from it: settings, real-name check,
 * about and feedback. The top-level helpers texts, viewWithText and nextStarted are also used by
 * MyRecordsTest in the same package. The screen a tap opens is identified by its short class name
 * with ".ui." removed, and null means the tap started nothing. State that lives on the server is
 * set up with TestServer and waited for with TestServer.waitFor.
 */
package com.peldenor.message.ui.my

import account.AppNavigator
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.peldenor.message.R
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.ui.TestServer
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.activity.my.AboutUsActivity
import com.peldenor.message.ui.activity.my.FeedbackActivity
import com.peldenor.message.ui.activity.my.RealNameActivity
import com.peldenor.message.ui.activity.my.SettingActivity
import com.peldenor.message.ui.adapter.my.SettingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The texts shown under [view], in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The view of this screen whose text is [text]. */
fun Activity.viewWithText(text: String): View {
    val found = ArrayList<View>()
    // findViewsWithText matches text that contains the search text, ignoring case, so a label such
    // as "提交" can also match longer labels.
    window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // Keeps only the view whose text equals the wanted text exactly; first throws if there is
    // none, and the cast throws if a non-TextView is checked first.
    return found.first { (it as TextView).text.toString() == text }
}

/** The screen this one started last, as "activity.Name" under the app's ui package. */
fun Activity.nextStarted() = shadowOf(this).nextStartedActivity?.component?.shortClassName?.removePrefix(".ui.")

@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Binds and taps row [i] of the settings list; the screen it starts, if any. */
    private fun RecyclerView.tapRow(i: Int): String? {
        // Creates and binds a holder directly through the adapter, so every row can be tapped
        // whether or not the RecyclerView has laid it out.
        val adapter = adapter as SettingAdapter
        val holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i)) as XRvBindingHolder
        adapter.onBindViewHolder(holder, i)
        holder.itemView.performClick()
        // Taking the started activity removes it from the queue, so each tap reads only the start
        // it caused itself.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.shortClassName?.removePrefix(".ui.")
    }

    @Test
    fun headerFollowsLoginAndEachRowOpensItsScreen() {
        // Touching the server object sets it up before MainActivity first loads.
        TestServer.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 is the My tab, which holds the header and the settings list read below.
        main.selectTab(1)
        idle()
        val name = main.findViewById<TextView>(R.id.tv_name)
        val balance = main.findViewById<TextView>(R.id.tv_price)
        // With no one signed in, the header shows the sign-in prompt and a zero balance.
        assertEquals("注册/登录" to "余额:￥0", name.text.toString() to balance.text.toString())
        main.findViewById<View>(R.id.layout_head).performClick()
        assertEquals("activity.login.LoginActivity", main.nextStarted())

        // The username the server holds is the phone number the header must show once signed in.
        val phone = TestServer.call("/api/user/info", TestServer.signIn(credit = true))!!.asJsonObject["username"].asString
        LoginLiveData.getInstance().value = true
        TestServer.waitFor("balance") { balance.text.toString() != "余额:￥0" }
        assertEquals(phone to "余额:￥10.00", name.text.toString() to balance.text.toString())
        main.findViewById<View>(R.id.layout_head).performClick()
        // Once signed in, tapping the header opens nothing.
        assertEquals(null, main.nextStarted())

        val list = main.findViewById<RecyclerView>(R.id.recycle_view)
        idle()
        // Each status text follows its label, so the entry after "实名认证" is the real-name status.
        assertEquals("已认证", texts(list)[texts(list).indexOf("实名认证") + 1])
        // Real name is verified and the phone bound, so those two rows open nothing.
        assertEquals(listOf("activity.my.MySendListActivity", "activity.my.MyRechargeListActivity",
            "activity.my.consignee.MyConsigneeListActivity", null, null, "activity.login.ForgotPasswordActivity",
            "activity.my.FeedbackActivity", "activity.main.WebActivity", "activity.main.WebActivity",
            "activity.my.AboutUsActivity", "activity.my.SettingActivity"),
            (0 until list.adapter!!.itemCount).map { list.tapRow(it) })
    }

    @Test
    fun settingScreenReloadsUserInfoOnResume() {
        val token = TestServer.signIn(realName = false)
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // The settings rows depend on the user info, so the test waits until it has loaded before
        // reading them.
        TestServer.waitFor("user info") { AppNavigator.getMessageAll().username != null }
        assertTrue(texts(list).contains("未认证"))
        TestServer.call("/api/user/real-name", token, mapOf("name" to "张三", "idCard" to "11010519491231002X"))
        // Pausing and resuming the screen must fetch the user info again and show the new status.
        controller.pause().resume()
        TestServer.waitFor("real-name state") { texts(list).contains("已认证") }
        // Verifying the real name changes the status text but does not change the number of rows.
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun realNameNeedsBothFieldsThenVerifies() {
        TestServer.signIn(realName = false)
        val activity = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        idle()
        // The name is checked before the ID number, each with its own toast.
        activity.viewWithText("提交认证").performClick()
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.et_name).text = "张三"
        activity.viewWithText("提交认证").performClick()
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.et_id_card).text = "11010519491231002X"
        activity.viewWithText("提交认证").performClick()
        TestServer.waitFor("finish") { activity.isFinishing }
        val info = TestServer.call("/api/user/info", AppNavigator.getToken())!!.asJsonObject
        // The server must now hold the name and report the identity as verified.
        assertEquals("张三" to true, info["realname"].asString to info["identityVerification"].asBoolean)
    }

    @Test
    fun aboutUsShowsVersionCopiesContactAndOpensRecordNumber() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        idle()
        assertTrue(texts(activity.window.decorView).contains("版本号：1.0.0"))
        // Tapping the contact row copies the contact text to the clipboard.
        activity.findViewById<View>(R.id.image_text_view).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("demo_contact", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.viewWithText("备案号").performClick()
        // The record-number row opens a screen that is told what to show through its "type" extra.
        assertEquals("RecordNumber", shadowOf(activity).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun feedbackNeedsContentThenReachesTheServer() {
        val token = TestServer.signIn()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        idle()
        // Submitting with empty content shows a toast and sends nothing.
        activity.viewWithText("提交").performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.content_edit).text = "收不到短信"
        activity.viewWithText("提交").performClick()
        TestServer.waitFor("finish") { activity.isFinishing }
        val sent = TestServer.call("/api/feedback", token)!!.asJsonObject["list"].asJsonArray[0].asJsonObject
        // The test never chooses a type, so the screen must submit its default type together with
        // the content.
        assertEquals("问题投诉" to "收不到短信", sent["type"].asString to sent["content"].asString)
        activity.viewWithText("我的反馈").performClick()
        assertEquals("activity.my.FeedbackListActivity", activity.nextStarted())
    }
}
