/*
 * Drives the SMS package grid, the order screen and the WeChat pay callback against TestServer,
 * using waitFor to poll until asynchronous responses arrive. tapFirstPackage is shared by the
 * activity and fragment tests, and orderScreen builds OrderPlayActivity from a fixed package
 * intent. PayRefreshData is sticky, so it is cleared before each test, and PaymentProvider is set
 * back to answering unpaid after each one; a test that needs a paid answer sets it before tapping
 * pay. weChatAnswers builds the callback bundle as the WeChat SDK sends it and opens
 * WXPayEntryActivity with the resulting intent.
 */
package com.peldenor.message.ui.activity.order

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.view.XSmartRefreshLayout
import com.peldenor.message.R
import com.peldenor.message.livedata.PayRefreshData
import com.peldenor.message.livedata.PaySureRefreshData
import com.peldenor.message.ui.TestServer
import com.peldenor.message.ui.TestServer.waitFor
import com.peldenor.message.ui.adapter.sms.SmsPackageAdapter
import com.peldenor.message.ui.fragment.home.RechargeFragment
import com.peldenor.message.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.PayResultEvent
import payment.PaymentProvider

@RunWith(RobolectricTestRunner::class)
class PayFlowTest {
    /**
     * A getter, so the application is fetched at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Touching the server starts it before any screen loads packages.
        TestServer.server
        // Sticky: a result left by another test is not taken for this one's.
        PayRefreshData.getInstance().value = null
    }

    @After
    fun unpaid() = PaymentProvider.answerPaid(false)

    /** Tapping a package of the grid opens the order screen for it; [root] holds the grid. */
    private fun tapFirstPackage(root: View, starter: AppCompatActivity) {
        val grid = root.findViewById<RecyclerView>(R.id.recycle_view)
        // The server provides four packages, laid out by the grid in two columns.
        waitFor("packages") { (grid.adapter as SmsPackageAdapter).getDataList().size == 4 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val order = shadowOf(starter).nextStartedActivity
        assertEquals(OrderPlayActivity::class.java.name, order.component!!.className)
        // The first package's id, price and type travel as string extras.
        assertEquals(listOf("1", "10.00", "SMS"), listOf("id", "price", "type").map { order.getStringExtra(it) })
        // A pull to refresh replaces the packages (one left here) with the four the server has.
        val adapter = grid.adapter as SmsPackageAdapter
        adapter.setDatas(adapter.getDataList().take(1))
        root.findViewById<XSmartRefreshLayout>(R.id.smart_layout).autoRefresh()
        // waitFor polls until the refresh response has restored all four.
        waitFor("packages after refresh") { adapter.getDataList().size == 4 }
    }

    /**
     * Takes the second child of the title container as its label text.
     */
    private fun title(activity: AppCompatActivity, id: Int) = (activity.findViewById<ViewGroup>(id).getChildAt(1) as TextView).text

    @Test
    fun rechargeGridReloadsAndOpensOrder() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        assertEquals("充值", title(activity, R.id.title_view))
        // The decor view is the root that holds the grid inside an activity.
        tapFirstPackage(activity.window.decorView, activity)
    }

    @Test
    fun rechargeFragmentWorksInAHost() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RechargeFragment()
        // commitNow attaches the fragment at once so its view exists before the grid is searched;
        // the host is a plain AppCompatActivity, so the fragment works without RechargeActivity.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        tapFirstPackage(fragment.requireView(), host)
    }

    /**
     * Opens the order screen for package 2 at 30.00 and waits until the price from the intent is
     * shown.
     */
    private fun orderScreen() = Robolectric.buildActivity(OrderPlayActivity::class.java,
        Intent(app, OrderPlayActivity::class.java).putExtra("id", "2").putExtra("price", "30.00").putExtra("type", "SMS"))
        .setup().get().also { waitFor("price") { it.findViewById<TextView>(R.id.tv_price).text == "30.00" } }

    @Test
    fun eachMethodCreatesAnUnpaidOrder() {
        // signIn returns the token used to query the server's records directly.
        val token = TestServer.signIn()
        val activity = orderScreen()
        // A lambda, so each call fetches the current recharge list instead of keeping one
        // snapshot.
        val records = { TestServer.call("/api/recharges", token)!!.asJsonObject["list"].asJsonArray }
        assertEquals("支付订单", title(activity, R.id.title_bar))
        val payButton = activity.findViewById<View>(R.id.tv_play).background as GradientDrawable
        // The pay button's background is a GradientDrawable filled with the theme colour.
        assertEquals(app.getColor(R.color.colorTheme), payButton.color!!.defaultColor)
        activity.findViewById<View>(R.id.tv_play).performClick()
        // The first tap uses the default method and, with PaymentProvider answering unpaid, must
        // end in the not-completed toast.
        waitFor("unpaid answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        activity.findViewById<View>(R.id.item_wechat).performClick()
        val radio = activity.findViewById<ImageView>(R.id.iv_wechat_select)
        // createdFromResId shows that the WeChat radio was switched to the selected mipmap.
        assertEquals(R.mipmap.payment_radio_selected, shadowOf(radio.drawable).createdFromResId)
        activity.findViewById<View>(R.id.tv_play).performClick()
        // Two recharge records, one per tap; the list then holds the WeChat order ("2") before the
        // default method's ("1").
        waitFor("WeChat order") { records().size() == 2 }
        assertEquals(listOf("2", "1"), records().map { it.asJsonObject["paymentMethod"].asString })
        // Unpaid orders leave the balance at 0.00 and keep the screen open.
        assertEquals("0.00", TestServer.call("/api/user/info", token)!!.asJsonObject["balance"].asString)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidAnswerClosesOrderScreen() {
        TestServer.signIn()
        // A successful result already held by the sticky LiveData before the screen exists; the
        // next assert requires that it does not close the new screen.
        PayRefreshData.getInstance().value = PayResultEvent(true, "Alipay", "PAID", "")
        val activity = orderScreen()
        assertFalse("an earlier payment's result closes it", activity.isFinishing)
        PaymentProvider.answerPaid(true)
        activity.findViewById<View>(R.id.tv_play).performClick()
        // After the paid answer the screen must finish, and PaySureRefreshData must carry the
        // package type.
        waitFor("paid answer") { activity.isFinishing }
        assertEquals("SMS", PaySureRefreshData.instance.value)
    }

    /** The pay callback as WeChat sends it to the app's entry activity. */
    private fun weChatAnswers(errCode: Int): WXPayEntryActivity {
        val bundle = Bundle()
        // Writes a PayResp with the given error code into the bundle the way the SDK serialises
        // it.
        PayResp().apply { this.errCode = errCode; prepayId = "wx1" }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts the target activity with the bundle; the intent is then read from the
        // application's shadow and replayed into WXPayEntryActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun weChatPaidAnswerReachesListeners() {
        val activity = weChatAnswers(0)
        // errCode 0 is a paid answer: the entry activity finishes and posts a successful
        // PayResultEvent.
        assertTrue(activity.isFinishing)
        assertTrue(PayRefreshData.getInstance().value!!.isSuccess())
    }

    @Test
    fun weChatCancelAndFailureAreToldAndUnpaid() {
        // -2 is the cancel code and -1 a failure; each gets its own toast, and the failure toast
        // includes the code.
        weChatAnswers(-2)
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast())
        assertFalse(PayRefreshData.getInstance().value!!.isSuccess())
        weChatAnswers(-1)
        assertEquals("支付失败，错误码：-1", ShadowToast.getTextOfLatestToast())
    }
}
