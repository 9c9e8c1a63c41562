/*
 * Exercises the relay form on MainActivity's relay tab against TestServer: choosing a messaging
 * type, filling receiver and content, confirming in HintDialog, then checking the toast, the
 * server's send list and the form's state. relayTab must run before any other helper, since they
 * use the main and fragment fields it sets. The type and pay-result LiveData are sticky and
 * cleared before each test so that a value from an earlier test is not delivered to the new
 * fragment. chooseType goes through SelectTypeActivity, while some tests post a type to
 * SelectTypeLiveData directly, and relayAndList builds on relay.
 */
package com.peldenor.message.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.HintDialog
import com.peldenor.message.R
import com.peldenor.message.livedata.PayRefreshData
import com.peldenor.message.livedata.SelectTypeLiveData
import com.peldenor.message.ui.TestServer
import com.peldenor.message.ui.TestServer.waitFor
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.activity.message.SelectTypeActivity
import com.peldenor.message.ui.activity.my.MySendListActivity
import com.peldenor.message.ui.activity.order.RechargeActivity
import com.peldenor.message.ui.adapter.my.SendListAdapter
import com.peldenor.message.ui.adapter.sms.SelectTypeAdapter
import com.peldenor.message.ui.dto.send.SendListDto
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto
import image.ChoiceImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pay.PayResultEvent
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PassMessageFragmentTest {
    /**
     * Set by relayTab; as lateinit fields, reading them before it runs throws.
     */
    private lateinit var main: MainActivity
    private lateinit var fragment: PassMessageFragment

    @Before
    fun openRelayTab() {
        TestServer.server
        SelectTypeLiveData.getInstance().value = null
        PayRefreshData.getInstance().value = null
    }

    private fun relayTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The relay tab's fragment appears asynchronously, so waitFor polls the fragment manager;
        // single() then fails if there is more than one.
        waitFor("relay tab") { main.supportFragmentManager.fragments.any { it is PassMessageFragment } }
        fragment = main.supportFragmentManager.fragments.filterIsInstance<PassMessageFragment>().single()
    }

    /**
     * Taps the send button, which leads to validation and the confirm dialog.
     */
    private fun send() = fragment.requireView().findViewById<View>(R.id.tv_send).performClick()

    /** The type row opens SelectTypeActivity; a tap on [name] there chooses it and closes it. */
    private fun chooseType(name: String) {
        (fragment.binding.hintText.parent as View).performClick()
        // The intent started by the type row is replayed into a fresh SelectTypeActivity.
        val select = Robolectric.buildActivity(SelectTypeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_view)
        val types = { (list.adapter as SelectTypeAdapter).getDataList() }
        // Waits until all six types from the server are listed before searching by name.
        waitFor("types") { types().size == 6 }
        val position = types().indexOfFirst { it.name == name }
        // Scrolls first because the row may be off screen, and RecyclerView has holders only for
        // laid-out rows.
        list.scrollToPosition(position)
        waitFor("type row") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(select.isFinishing)
        // The choice reaches the fragment through an observer, so the shown name is polled for.
        waitFor("type shown") { fragment.binding.hintText.text == name }
    }

    /** Fills the form and confirms; [answer] is the toast the relay ends with. */
    private fun relay(receiver: String, content: String, answer: String) {
        fragment.binding.titleInput.setText(receiver)
        fragment.binding.contentInput.setText(content)
        send()
        // The confirm dialog must be the latest one; its second button confirms.
        val dialog = ShadowDialog.getLatestDialog() as HintDialog
        assertEquals("确定开始传话吗?", dialog.binding.firstTextView.text.toString())
        dialog.binding.secondShapeTextView.performClick()
        waitFor(answer) { ShadowToast.getTextOfLatestToast() == answer }
        // Once the answer arrives, the latest dialog is the fragment's loading dialog, already
        // dismissed.
        assertTrue(ShadowDialog.getLatestDialog() === fragment.loadDialog && !fragment.loadDialog.isShowing)
    }

    /** Relays and returns the relay as MySendListActivity lists it. */
    private fun relayAndList(receiver: String, content: String): Pair<SendListDto, RecyclerView> {
        relay(receiver, content, "成功开始传话")
        // A successful relay clears the receiver field.
        assertEquals("", fragment.binding.titleInput.text.toString())
        // launch records a start on main, which is replayed into MySendListActivity.
        MySendListActivity.launch(main)
        val list = Robolectric.buildActivity(MySendListActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().findViewById<RecyclerView>(R.id.recycle_view)
        // Waits for a single listed relay, which must carry the receiver and content just sent.
        waitFor("send list") { (list.adapter as SendListAdapter).getDataList().size == 1 }
        val relay = (list.adapter as SendListAdapter).getDataList()[0]
        assertEquals(listOf(receiver, content), listOf(relay.contact, relay.content))
        return relay to list
    }

    @Test
    fun emptyFieldsAreToldInOrder() {
        relayTab()
        send()
        // With no type chosen the first check fails; each later send fills one more field to reach
        // the next message.
        assertEquals("请选择传话软件", ShadowToast.getTextOfLatestToast())
        // Posting to SelectTypeLiveData picks the type without opening SelectTypeActivity; the
        // receiver hint then follows the type name.
        SelectTypeLiveData.getInstance().value = AppMsgConfigDto(type = "1", name = "QQ")
        waitFor("hint") { fragment.binding.titleInput.hint == "请输入对方QQ账号" }
        send()
        assertEquals("请输入传话账号", ShadowToast.getTextOfLatestToast())
        fragment.binding.titleInput.setText("10001")
        send()
        assertEquals("请输入传话内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textRelayReachesServerAndSendList() {
        // With credit the server accepts the relay; without it, as in
        // refusedRelayIsToldAndKeepsTheForm, the relay is refused.
        TestServer.signIn(credit = true)
        relayTab()
        chooseType("QQ")
        // For QQ the attachment actions stay hidden.
        assertEquals(View.GONE, fragment.binding.actionsLayout.visibility)
        val (relay, _) = relayAndList("10001", "你好")
        // The relay's type is "1", and a missing photos or videos list counts as zero.
        assertEquals(listOf("1", 0, 0), listOf(relay.type, relay.photos?.size ?: 0, relay.videos?.size ?: 0))
    }

    @Test
    fun photoRelayUploadsThePhoto() {
        TestServer.signIn(credit = true)
        relayTab()
        chooseType("彩信")
        // This type shows the actions row, whose list starts with a single add tile.
        assertEquals(View.VISIBLE, fragment.binding.actionsLayout.visibility)
        waitFor("add tile") { fragment.binding.recyclerView.childCount == 1 }
        fragment.binding.recyclerView.getChildAt(0).performClick()
        // The add tile starts a content picker for a result.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(main.filesDir, "photo.png")
        // Writes the embedded bytes to a real file so the picker result points at something that
        // can be uploaded.
        photo.writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/q842iQAAAABJRU5ErkJggg==", 0))
        // receiveResult delivers the file's URI as if the picker had returned it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(1, ChoiceImageUtils.getSelectedPaths(fragment.imageAdapter).size)
        val (relay, list) = relayAndList("13800000000", "看图")
        assertEquals(1, relay.photos!!.size)
        // The relay stores the uploaded photo's server URL under /files/.
        assertTrue(relay.photos!![0].startsWith(TestServer.server.baseUrl + "/files/"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The list row shows the photo in its nested list.
        assertEquals(1, row.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun refusedRelayIsToldAndKeepsTheForm() {
        TestServer.signIn()
        relayTab()
        SelectTypeLiveData.getInstance().value = AppMsgConfigDto(type = "1", name = "QQ")
        relay("10001", "你好", "余额不足，请先充值")
        // A refused relay leaves the receiver in the form.
        assertEquals("10001", fragment.binding.titleInput.text.toString())
    }

    @Test
    fun rechargeOpensAndPaidResultResetsTheForm() {
        relayTab()
        fragment.requireView().findViewById<View>(R.id.tv_recharge).performClick()
        // The recharge link opens RechargeActivity.
        assertEquals(RechargeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        fragment.binding.titleInput.setText("10001")
        // A successful pay result must clear the form and show the success toast.
        PayRefreshData.getInstance().value = PayResultEvent(true, "Alipay", "PAID", "")
        waitFor("reset") { fragment.binding.titleInput.text.isEmpty() }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }
}
