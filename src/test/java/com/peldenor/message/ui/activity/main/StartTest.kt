/*
 * Drives the splash, main and web screens under Robolectric, advancing the main looper by hand
 * through idle so that delayed work such as the splash timer and the agreement dialog runs on
 * demand. Each test builds a fresh activity and inspects started intents, dialogs, toasts and text
 * colours through Robolectric shadows. HomeChangeLiveData and ErrorLiveData are process-wide
 * singletons whose values outlive a test, so they are cleared before and after each one.
 * BackendServer.shared is touched first so that the server exists before any main screen's tabs
 * make requests.
 */
package com.peldenor.message.ui.activity.main

import agreement.AgreementPrefs
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.internal.SafeIterableMap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.peldenor.message.databinding.ActivitySpreadBinding
import android.widget.TextView
import backend.BackendServer
import androidx.viewpager2.widget.ViewPager2
import com.peldenor.message.R
import com.peldenor.message.livedata.ErrorLiveData
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.ui.activity.login.LoginActivity
import com.peldenor.message.ui.activity.my.RealNameActivity
import com.peldenor.message.ui.dialog.AgreementDialog
import com.peldenor.message.ui.fragment.home.MyFragment
import com.peldenor.message.ui.fragment.home.SendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app's start: splash with agreement and ad, the main screen's tabs and routes, the web page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The Robolectric application; its shadow is where starts made from the clickable span and the
     * error routes are read back.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshHome() {
        // The main screen's tabs call the server: the stand-in answers (the app's Retrofit keeps
        // the first base URL it is given).
        BackendServer.shared
        // Clears any home-switch value so a new MainActivity does not act on one left by an
        // earlier test.
        HomeChangeLiveData.getInstanceLazy().value = null
    }

    /** These events are held for every later main screen: none is left for other tests. */
    @After
    fun noEventsLeft() {
        HomeChangeLiveData.getInstanceLazy().value = null
        ErrorLiveData.getInstance().value = null
    }

    @Test
    fun firstStartAsksForAgreementThenGoesToMain() {
        // setup() runs create, start, resume and visible, so the splash is laid out and has
        // scheduled its delayed work before the looper is advanced.
        val splash = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        // The content view's first child is the inflated layout root; binding it gives typed
        // access to the two splash labels.
        val texts = DataBindingUtil.bind<ActivitySpreadBinding>(splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(listOf("传话", "短信代传"), listOf(texts.startText, texts.endText).map { it.text.toString() })
        // With no stored agreement, the dialog must be showing after one second of looper time
        // (see agreementDialog).
        val dialog = agreementDialog()
        dialog.binding.positiveButton.performClick()
        // Idling lets the work posted by the click run before the stored flag and the started
        // intent are checked.
        idle()
        assertTrue(AgreementPrefs.isAgreed())
        // nextStartedActivity pops the oldest recorded start from the splash's shadow, which must
        // target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondStartGoesStraightToMain() {
        // Stores agreement up front, so the splash must skip the dialog and reach MainActivity
        // through its timer alone.
        AgreementPrefs.setAgreed(true)
        val splash = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        // One second of looper time is enough here for the splash's delayed navigation to run.
        idle(Duration.ofSeconds(1))
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        agreementDialog().binding.negativeButton.performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertFalse(AgreementPrefs.isAgreed())
        // A null next start shows that refusing issues no intent at all.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreementLinkOpensTheServiceAgreementPage() {
        Robolectric.buildActivity(SpreadActivity::class.java).setup()
        // The dialog text must carry exactly one ClickableSpan; single() fails on none or several,
        // and calling onClick directly acts like a tap on it.
        val content = agreementDialog().binding.contentView
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single().onClick(content)
        // The intent is read from the application's shadow and replayed into a new WebActivity so
        // that the URL it loads can be checked.
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = page.findViewById<android.webkit.WebView>(R.id.web_view)
        // The page is a packaged asset, and the next line checks that the asset exists and holds
        // the expected heading.
        assertEquals("file:///android_asset/ServiceAgreement.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(app.assets.open("ServiceAgreement.html").reader().readText().contains("用户协议与隐私政策"))
    }

    @Test
    fun tabsAndHomeEventsSwitchPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after setup lets the tabs finish their first posted work before any click.
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.view_page)
        val my = main.findViewById<TextView>(R.id.tv_my)
        (my.parent as View).performClick()
        idle()
        assertTrue(pager.currentItem == 1 && page(main, 1) is MyFragment)
        // The selected label takes the blue highlight and the other label grey.
        assertEquals(Color.parseColor("#089BFF"), my.currentTextColor)
        assertEquals(Color.parseColor("#333333"), main.findViewById<TextView>(R.id.tv_main).currentTextColor)
        // A home event switches pages without a tap; the send page is looked up at the current
        // item rather than at a fixed index.
        HomeChangeLiveData.getInstanceLazy().value = "FragmentType_Send"
        idle()
        assertTrue(page(main, pager.currentItem) is SendFragment)
        assertEquals(Color.parseColor("#333333"), my.currentTextColor)
        // A second event value moves the pager back to item 0.
        HomeChangeLiveData.getInstanceLazy().value = "FragmentType_Send_Pass"
        idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun errorCodesRouteToLoginRealNameOrAToast() {
        // A main screen that is gone leaves no observer of the error codes behind.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        // Reads LiveData's private observer map by reflection; equal counts before and after a
        // full create-to-destroy cycle show the activity removes its observer.
        val count = { (observers.get(ErrorLiveData.getInstance()) as SafeIterableMap<*, *>).size() }
        val before = count()
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        assertEquals(before, count())
        // The expired login that led to signing in again is not acted on by the new main screen.
        ErrorLiveData.getInstance().value = 21014
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(1))
        // generateSequence stops at the first null, so this drains every start recorded so far and
        // checks each one.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { assertNotEquals(LoginActivity::class.java.name, it.component!!.className) }
        for ((code, screen) in listOf(21014 to LoginActivity::class.java, 8215 to RealNameActivity::class.java)) {
            // Drains starts left from the previous round so the next read sees only the one caused
            // by this code.
            while (shadowOf(app).nextStartedActivity != null) continue
            ErrorLiveData.getInstance().value = code
            idle(Duration.ofSeconds(1))
            // Each code must start its screen within one second of looper time.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // A third code, 8226, must show the server-error toast and start nothing.
        ErrorLiveData.getInstance().value = 8226
        idle(Duration.ofSeconds(1))
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backTwiceWithinTwoSecondsMovesTheTaskBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Calls onKeyDown directly with a back key-down event instead of dispatching it through
        // the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // The first press only warns; the task stays in front.
        assertFalse(shadowOf(main).isTaskMovedToBack)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // No looper time has passed since the first press, so the second falls inside the
        // two-second window.
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    private fun agreementDialog(): AgreementDialog {
        // Advances one second so the splash's delayed dialog is shown before it is fetched.
        idle(Duration.ofSeconds(1))
        // The cast fails if the latest dialog is of another type, and the dialog must be showing.
        return (ShadowDialog.getLatestDialog() as AgreementDialog).also { assertTrue(it.isShowing) }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default equals the position, so index 1 looks up "f1".
     */
    private fun page(main: MainActivity, index: Int) =
        main.supportFragmentManager.findFragmentByTag("f$index")

    /**
     * Runs main-looper tasks due within the given duration while advancing Robolectric's clock;
     * the default of zero runs only what is already due.
     */
    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)
}
