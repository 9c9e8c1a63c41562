/*
 * Drives the send page as MainActivity hosts it under Robolectric, using TestServer both to set up
 * accounts and to read back what the app sent. Every test starts with openSend, which posts the
 * send-page event on HomeChangeLiveData and drains the main looper so the SendFragment is attached
 * before its binding is read. A login is simulated in two steps: TestServer.signIn gives the
 * server an account, and posting true on LoginLiveData makes the screens reload. waitFor then
 * polls until the asynchronous reply has changed the views. After each test, HomeChangeLiveData is
 * reset so the next test does not start with this page selection still set.
 */
package com.peldenor.message.ui.fragment.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.HintDialog
import com.peldenor.message.R
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.ui.TestServer
import com.peldenor.message.ui.TestServer.waitFor
import com.peldenor.message.ui.activity.login.LoginActivity
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.activity.message.SelectUserActivity
import com.peldenor.message.ui.adapter.contact.ContactAdapter
import com.peldenor.message.ui.dto.contact.ContactDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sending one SMS from the send page, as the main screen hosts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SendFragmentTest {
    /**
     * The application whose shadow reports the activities that were started and gives access to
     * the package manager's permission list.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noEventsLeft() {
        HomeChangeLiveData.getInstanceLazy().value = null
    }

    @Test
    fun trySendStatusDecidesTheTestButton() {
        val send = openSend()
        assertEquals(View.VISIBLE, send.binding.submitButton.visibility)
        // Uses up the trial for a fresh account before the page hears of the login, so the status
        // the page fetches afterwards already counts the trial as spent.
        TestServer.call("/api/sms/try-send", TestServer.signIn(realName = false), emptyMap())
        LoginLiveData.getInstance().value = true
        // The reload after the login event is asynchronous, so the hidden button is polled for
        // rather than asserted at once.
        waitFor { send.binding.submitButton.visibility == View.GONE }
    }

    @Test
    fun testSmsNeedsLoginThenGoesThroughTheServer() {
        val send = openSend()
        // With no one signed in, the button opens LoginActivity instead of a confirmation dialog.
        send.binding.submitButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val token = TestServer.signIn(realName = false)
        LoginLiveData.getInstance().value = true
        // Clicks again on each poll, because clicks that land before the login-triggered status
        // load has finished produce no dialog.
        waitFor { send.binding.submitButton.performClick(); ShadowDialog.getLatestDialog() is HintDialog }
        val dialog = ShadowDialog.getLatestDialog() as HintDialog
        // The dialog must name the mobile number the server holds for this account.
        assertTrue(dialog.binding.firstTextView.text.contains(trySend(token)["mobile"].asString))
        dialog.binding.secondShapeTextView.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        waitFor { send.binding.submitButton.visibility == View.GONE }
        // After one trial send the server marks the account as having sent, which is also why the
        // button is hidden.
        assertEquals("1", trySend(token)["is_send_sms"].asString)
    }

    @Test
    fun contactPickerNeedsPermissionAndFillsTheNumber() {
        // Registers the fake provider under the contacts authority, so the picker's queries
        // receive its two rows.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        val send = openSend()
        val pick = send.binding.root.byText("选择联系人")
        // Robolectric counts every permission the manifest requests as granted to the app itself.
        val requested = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions!!
        // Renaming the entry in the requested list means the app no longer holds READ_CONTACTS, so
        // the click below must start nothing.
        val index = requested.indexOf(Manifest.permission.READ_CONTACTS)
        requested[index] = "not granted"
        pick.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // Restores the entry and grants the permission at runtime, so the second click opens the
        // picker.
        requested[index] = Manifest.permission.READ_CONTACTS
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        pick.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Builds the picker from the exact intent the send page fired, so its extras are the real
        // ones.
        val picker = Robolectric.buildActivity(SelectUserActivity::class.java, intent).setup().get()
        idle()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        // After one row is chosen, choosing a second row is refused with the single-contact toast.
        list.getChildAt(0).performClick()
        idle()
        list.getChildAt(1).performClick()
        assertEquals("只能选择一位联系人", ShadowToast.getTextOfLatestToast())
        picker.window.decorView.byText("确定").performClick()
        idle()
        assertTrue(picker.isFinishing)
        // The provider's spaced number "138 0013 8000" reaches the input as "13800138000", with
        // the spaces removed.
        assertEquals("13800138000", send.binding.titleInput.text.toString())
    }

    @Test
    fun sendingNeedsBothFieldsAndKeepsThemOnFailure() {
        val send = openSend()
        val sendButton = send.binding.root.byText("立即发送")
        // Checks run in order: the contact first, then the content, each with its own toast.
        sendButton.performClick()
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())
        send.binding.titleInput.setText("13700137000")
        sendButton.performClick()
        assertEquals("请输入短信内容", ShadowToast.getTextOfLatestToast())
        send.binding.contentInput.setText("明天见")
        // An account signed in without credit cannot pay, so the send fails and both fields must
        // keep what was typed.
        TestServer.signIn()
        sendButton.performClick()
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        assertEquals("明天见", send.binding.contentInput.text.toString())
        val token = TestServer.signIn(credit = true)
        sendButton.performClick()
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // Concatenating the two fields gives "" only if both were cleared after the successful
        // send.
        assertEquals("", send.binding.titleInput.text.toString() + send.binding.contentInput.text)
        // The newest consignee is at index 0 and must carry the number and text that were just
        // sent.
        val sent = TestServer.call("/api/consignees", token)!!.asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("13700137000 明天见", sent["mobile"].asString + " " + sent["content"].asString)
    }

    @Test
    fun contactRowsHandTheNumberToTheSendPageOrDeleteIt() {
        val send = openSend()
        // Moves the main screen off the send page, so the row tap below must bring the send page
        // back.
        HomeChangeLiveData.getInstanceLazy().value = "FragmentType_My"
        val rows = ContactAdapter().apply { setDatas(listOf(ContactDto("王五", "13600136000"))) }
        val deletable = ContactAdapter("Delete").apply { setDatas(listOf(ContactDto("赵六", "13500135000"))) }
        // Each adapter gets its own RecyclerView, added to the activity with MATCH_PARENT width
        // (-1) and 200 px height, so that rows are laid out and can be tapped.
        val lists = listOf(rows, deletable).map { a ->
            RecyclerView(send.requireActivity()).apply { layoutManager = LinearLayoutManager(context); adapter = a }
                .also { send.requireActivity().addContentView(it, ViewGroup.LayoutParams(-1, 200)) }
        }
        idle()
        lists[0].getChildAt(0).performClick()
        // Advances the clock by 500 ms, so delayed work started by the tap runs before the page is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(send.isResumed)
        assertEquals("13600136000", send.binding.titleInput.text.toString())
        // In the "Delete" adapter, the iv_select view removes the row instead of handing its
        // number on.
        lists[1].getChildAt(0).findViewById<View>(R.id.iv_select).performClick()
        assertEquals(0, deletable.itemCount)
    }

    /** The phone's contacts as Android's contacts provider serves them. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with the same two rows, whatever the uri, projection, selection or
         * sort order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("张三", "138 0013 8000"))
                addRow(arrayOf("李四", "13900139000"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * setup runs the activity through create, start and resume; single throws unless exactly one
     * SendFragment is attached once the looper has drained.
     */
    private fun openSend(): SendFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HomeChangeLiveData.getInstanceLazy().value = "FragmentType_Send"
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<SendFragment>().single()
    }

    /**
     * Drains the looper so the confirmation dialog is showing, then clicks its second button to
     * confirm.
     */
    private fun confirm() {
        idle()
        (ShadowDialog.getLatestDialog() as HintDialog).binding.secondShapeTextView.performClick()
    }

    /**
     * Reads the account's try-send record as a JSON object; the !! fails the test if the call
     * returned nothing.
     */
    private fun trySend(token: String) = TestServer.call("/api/sms/try-send", token)!!.asJsonObject

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case; single
     * then requires exactly one match under this view.
     */
    private fun View.byText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    /**
     * Runs everything already queued on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
