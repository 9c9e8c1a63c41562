/*
 * Tests the record screens opened from the My tab (feedback, recharge and send lists, consignees)
 * and the photo and video viewers. Each list test first writes rows through TestServer with a
 * signed-in token, then builds the activity and polls with TestServer.waitFor until the adapter or
 * the drawn texts show those rows, because loading is asynchronous. Paging is checked with 21 rows
 * against pages of 20: the first load shows 20, a load-more appends the 21st, and a refresh goes
 * back to page one. The consignee test spans two screens. A MainActivity built at the start is
 * kept stopped in the background, then restarted after the consignee list closes, so the chosen
 * number can be checked on its send page.
 */
package com.peldenor.message.ui.my

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenor.message.R
import app.dialog.HintDialog
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.livedata.PaySureRefreshData
import com.peldenor.message.livedata.UserListLiveData
import com.peldenor.message.ui.TestServer
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.activity.my.FeedbackListActivity
import com.peldenor.message.ui.activity.my.MyRechargeListActivity
import com.peldenor.message.ui.activity.my.MySendListActivity
import com.peldenor.message.ui.activity.my.consignee.MyConsigneeListActivity
import com.peldenor.message.ui.activity.tool.MyJCVideoPlayerStandard
import com.peldenor.message.ui.activity.tool.PhotoViewActivity
import com.peldenor.message.ui.activity.tool.VideoPlayActivity
import com.peldenor.message.ui.fragment.home.SendFragment
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.view.XSmartRefreshLayout
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyRecordsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The item view bound at adapter position i; the !! fails if that position has no holder, for
     * example when it is scrolled out of view.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun feedbackListRefreshReplacesAndLoadMoreAppends() {
        val token = TestServer.signIn()
        // 21 entries are one more than the first page holds, so a second page exists.
        repeat(21) { TestServer.call("/api/feedback", token, mapOf("type" to "问题投诉", "content" to "反馈$it")) }
        val activity = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        val refresh = activity.findViewById<XSmartRefreshLayout>(R.id.refresh_layout)
        TestServer.waitFor("rows") { activity.adapter.getDataList().size == 20 }
        // Loading more asks for page two, which appends the single remaining entry.
        refresh.autoLoadMore()
        TestServer.waitFor("rows") { activity.adapter.getDataList().size == 21 }
        // A refresh must reset pageIndex to 1 and replace the 21 rows with the first 20, not
        // append to them.
        refresh.callRefreshListener()
        idle()
        TestServer.waitFor("rows") { refresh.pageIndex == 1 && activity.adapter.getDataList().size == 20 }
        // The list is newest first: "反馈20" comes from the last repeat (it = 20).
        assertEquals("反馈20", activity.adapter.getDataList()[0].content)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.list_layout).visibility)
    }

    @Test
    fun rechargeRecordsShowTheOrder() {
        val token = TestServer.signIn(credit = true)
        // 20 orders are posted here; the credit given at sign-in counts as one more, so 21 exist
        // in total.
        repeat(20) { TestServer.call("/api/orders", token, mapOf("rechargeOptionId" to "2", "paymentMethod" to "2")) }
        val activity = Robolectric.buildActivity(MyRechargeListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        // The test polls this one list reference, so the loads must add to the adapter's own list.
        val rows = (list.adapter as XRvBindingPureDataAdapter<*>).getDataList()
        TestServer.waitFor("rows") { rows.size == 20 }
        activity.findViewById<XSmartRefreshLayout>(R.id.smart_layout).autoLoadMore()
        TestServer.waitFor("the next page") { rows.size == 21 }
        // Row 20, the oldest record, must be scrolled into view before row(20) can find a holder
        // for it.
        list.scrollToPosition(20)
        TestServer.waitFor("the first order") { texts(list).contains("￥10.00") }
        assertEquals("充值10元", texts(list.row(20))[0])
    }

    @Test
    fun sendRecordsOpenPhotosAndVideos() {
        val token = TestServer.signIn(credit = true)
        TestServer.call("/api/relays", token, mapOf("type" to "2", "contact" to "13800000000", "content" to "看视频", "videos" to "http://v/1.mp4"))
        // The photo URLs go in as repeated query parameters, while the other fields are sent in
        // the form map.
        TestServer.call("/api/relays?photos=http://p/1.png&photos=http://p/2.png", token, mapOf("type" to "1", "contact" to "12345", "content" to "看图"))
        val activity = Robolectric.buildActivity(MySendListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        TestServer.waitFor("rows") { texts(list).contains("看视频") }
        // Row 0 is the newer photo relay; its first three texts are the contact, the status and
        // the content.
        assertEquals(listOf("12345", "等待传话", "看图"), texts(list.row(0)).take(3))
        (list.row(0).findViewById<RecyclerView>(R.id.recycler_view)).row(1).performClick()
        // Tapping the second photo opens the viewer with both URLs and position 1, so the viewer
        // starts on the tapped photo.
        val photo = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("http://p/1.png", "http://p/2.png") to 1, photo.getStringArrayListExtra("list") to photo.getIntExtra("position", -1))
        (list.row(1).findViewById<RecyclerView>(R.id.recycler_view)).row(0).performClick()
        assertEquals("http://v/1.mp4", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        // Pulled to refresh twice (a new two-photo relay each time): the rows keep two photos each.
        for (i in 1..2) {
            TestServer.call("/api/relays?photos=http://p/$i.png&photos=http://p/${i}b.png", token, mapOf("type" to "1", "contact" to "12345", "content" to "第$i"))
            activity.findViewById<XSmartRefreshLayout>(R.id.smart_layout).callRefreshListener()
            TestServer.waitFor("rows") { texts(list).contains("第$i") }
        }
        // Rows 0 and 1 are the two newest relays; each nested list must hold exactly its own two
        // photos, not photos added across refreshes.
        assertEquals(listOf(2, 2), (0..1).map { list.row(it).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount })
    }

    @Test
    fun consigneesOpenForVipOnlyAndReloadAfterPaying() {
        val token = TestServer.signIn(credit = true)
        // The main screen is set up and then moved to stopped, so it is in the background while
        // the consignee list is used.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        // Sending an SMS to one contact is what creates the consignee row below.
        TestServer.call("/api/sms/send", token, mapOf("content" to "你好", "mode" to "立即发送", "contacts" to """[{"name":"联系人","mobile":"13800000001"}]"""))
        // Cleared so that any value seen later must come from a tap on the consignee list.
        UserListLiveData.getInstanceLazy().value = null
        val screen = Robolectric.buildActivity(MyConsigneeListActivity::class.java).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        TestServer.waitFor("rows") { texts(list).contains("待解锁") }
        list.row(0).performClick()
        // When the account is not VIP, the row is shown as locked and tapping it hands nothing on.
        assertNull(UserListLiveData.getInstanceLazy().value)
        TestServer.server.setVip(TestServer.call("/api/user/info", token)!!.asJsonObject["username"].asString, true)
        // The payment-done event makes the list reload; the loop waits until the reload has seen
        // the VIP flag set on the server.
        PaySureRefreshData.instance.value = "Open_Consignee"
        TestServer.waitFor("rows") { activity.vip }
        idle()
        list.row(0).performClick()
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
        // Destroying the list must remove its observer from the shared PaySureRefreshData.
        assertFalse("a closed list no longer hears payments", PaySureRefreshData.instance.hasObservers())
        // Back on the main screen: the send page, with the number filled in, sends an SMS.
        main.restart().resume()
        idle()
        val send = main.get().supportFragmentManager.fragments.filterIsInstance<SendFragment>().single()
        assertTrue(send.isResumed)
        assertEquals("13800000001", send.binding.titleInput.text.toString())
        send.binding.contentInput.setText("收到")
        ArrayList<View>().also { send.binding.root.findViewsWithText(it, "立即发送", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idle()
        (ShadowDialog.getLatestDialog() as HintDialog).binding.secondShapeTextView.performClick()
        TestServer.waitFor("sent") { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // The newest consignee must be the reply that was just sent to the same number.
        val sent = TestServer.call("/api/consignees", token)!!.asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("13800000001 收到", sent["mobile"].asString + " " + sent["content"].asString)
    }

    @After
    fun noEventsLeft() {
        HomeChangeLiveData.getInstanceLazy().value = null
    }

    /**
     * Position 1 is zero-based, while the counter is one-based, so it reads "2/3"; moving to item
     * 2 must update it to "3/3".
     */
    @Test
    fun photoViewerPagesFromTheTappedPhoto() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java)
            .putStringArrayListExtra("list", arrayListOf("http://p/1.png", "http://p/2.png", "http://p/3.png")).putExtra("position", 1)
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        idle()
        val index = activity.findViewById<TextView>(R.id.tv_num)
        assertEquals("2/3", index.text.toString())
        activity.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).setCurrentItem(2)
        // Advances the clock by two seconds, so the banner's page change and its callback have
        // time to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("3/3", index.text.toString())
    }

    @Test
    fun videoPlayerStartsTheUrlAndReleasesOnPause() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Installs an active Wi-Fi connection before the player screen is built.
        val wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
        val intent = android.content.Intent(app, VideoPlayActivity::class.java).putExtra("url", "http://v/1.mp4")
        val controller = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup()
        idle()
        val player = controller.get().findViewById<MyJCVideoPlayerStandard>(R.id.videoPlayer)
        // Right after start, the player holds the URL from the intent and is preparing.
        assertEquals("http://v/1.mp4" to JCVideoPlayer.CURRENT_STATE_PREPARING, player.url to player.currentState)
        // Pausing the screen must return the player to its normal state.
        controller.pause()
        idle()
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState)
    }
}
