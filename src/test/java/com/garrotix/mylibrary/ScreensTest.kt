/*
 * Runs whole screens and helpers under Robolectric: the translate activity, the wooden-fish tap
 * screen, VoicePlayer and PermissionHelper. Each test swaps RxJava schedulers, trampoline for IO
 * or a TestScheduler for computation, so async work runs when the test drives it. reset clears
 * those handlers after every test so none leaks into the next. Sound comes from
 * ShadowMediaPlayer's registered media, and images from Glide's cache only.
 */
package com.garrotix.mylibrary

import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import com.garrotix.mylibrary.activity.TranslateActivity
import com.garrotix.mylibrary.activity.tool.MuYuActivity
import com.garrotix.mylibrary.shapeview.ShapeTextView
import com.garrotix.mylibrary.util.general.PermissionHelper
import com.garrotix.mylibrary.util.voice.VoicePlayer
import config.PermissionConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun translateSendsTheTextWithThePickedLanguagesAndShowsTheResult() {
        // IO work runs at once on the calling thread, so a translate request completes within the
        // click plus an idle.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(TranslateActivity::class.java).setup().get()
        idle()
        activity.findViewById<EditText>(R.id.et_text_1).setText("你好")
        // The translate button is found as the only ShapeTextView in the window; single() throws
        // if there are none or several.
        val translate = activity.window.decorView.find(ShapeTextView::class.java).single()
        translate.performClick()
        idle()
        // The expected text puts the source and target codes before the input, so a changed
        // language pair shows in this string.
        assertEquals("[zh→en] 你好", activity.text(R.id.et_text_2))
        (activity.findViewById<android.view.View>(R.id.tv_text_form).parent as android.view.View).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first Spinner is taken as the source language; index 2 is expected to give the label
        // and the jp code checked below.
        dialog.window!!.decorView.find(Spinner::class.java)[0].setSelection(2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        translate.performClick()
        idle()
        assertEquals("日语", activity.text(R.id.tv_text_form))
        assertEquals("[jp→en] 你好", activity.text(R.id.et_text_2))
    }

    @Test
    fun eachTapOnTheWoodenFishCountsPlaysTheSoundAndFloatsAWord() {
        // ShadowMediaPlayer prepares only data sources it has MediaInfo for: here 60 000 ms long
        // with no preparation delay.
        val sound = DataSource.toDataSource(context, Uri.parse("https://assets.example/static/mp3/fish001.mp3"))
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The remote image is not fetched: Glide answers from its cache only.
        Glide.init(context, GlideBuilder().setDefaultRequestOptions(RequestOptions().onlyRetrieveFromCache(true)))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer the screen creates is captured so the latest one's state can be
        // checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val activity = Robolectric.buildActivity(MuYuActivity::class.java).setup().get()
        val fish = activity.findViewById<android.widget.ImageView>(R.id.iv_mu_yu)
        // Polls until the ImageView has a drawable: up to 250 rounds of a 20 ms sleep plus an
        // idle, about 5 s in all.
        repeat(250) { if (fish.drawable == null) { Thread.sleep(20); idle() } }
        assertEquals("the layout's fish stays when the remote one fails", R.drawable.icon_mu_yu, shadowOf(fish.drawable).createdFromResId)
        val words = activity.findViewById<RelativeLayout>(R.id.layout_text)
        val before = words.childCount
        var floated = 0
        // Counts only additions to layout_text, so the final childCount check separately shows the
        // words were removed again.
        words.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { floated++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        repeat(2) {
            activity.findViewById<View>(R.id.iv_mu_yu).performClick()
            idle(500)
        }
        assertEquals("2", activity.text(R.id.tv_now_num))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // Another 1.5 s of looper time lets both floated words fade and leave layout_text.
        idle(1500)
        assertEquals(2, floated)
        assertEquals("faded words are removed", before, words.childCount)
    }

    @Test
    fun voicePlayerPlaysPausesResumesAndStopsAndReportsProgress() {
        val ticks = TestScheduler()
        // Progress ticks fire only when ticks is advanced by hand, which fixes the positions
        // reported.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val url = "/sdcard/voice.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val events = mutableListOf<String>()
        val listener = object : VoicePlayer.Listener() {
            override fun onResume() { events += "resume" }
            override fun onStop() { events += "stop" }
            override fun onPause() { events += "pause" }
            override fun onComplete() { events += "complete" }
            override fun onStart() { events += "start" }
            override fun onError() { events += "error" }
            override fun onPrepared(duration: Int) { events += "prepared $duration" }
            override fun onProgress(position: Int) { events += "at $position" }
        }
        VoicePlayer.playUrl(context, url, listener)
        // Each round gives the player 1 s of looper time, then one computation tick, giving "at 1"
        // and then "at 2".
        repeat(2) {
            idle(1000)
            ticks.advanceTimeBy(1, TimeUnit.SECONDS)
            idle()
        }
        // Playing the same url again while playing is expected to pause, and a third call to
        // resume.
        VoicePlayer.playUrl(context, url, listener)
        VoicePlayer.playUrl(context, url, listener)
        VoicePlayer.stop()
        assertEquals(listOf("start", "resume", "prepared 60000", "at 1", "at 2", "pause", "resume", "stop"), events)
    }

    @Test
    fun permissionHelperAsksThenCancelsOnDenialAndGrantsOnGrant() {
        val calls = mutableListOf<String>()
        val listener = object : PermissionHelper.PermissionListener {
            override fun onGranted() { calls += "granted" }
            override fun cancel() { calls += "cancel" }
        }
        // getPermissions(true) is the exact list requestPermission is expected to ask for.
        val permissions = PermissionConfig.getPermissions(true).toTypedArray()
        for (result in listOf(PERMISSION_DENIED, PERMISSION_GRANTED)) {
            val activity = hostActivity()
            PermissionHelper.requestPermission(activity, listener)
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(permissions.toList(), request.requestedPermissions.toList())
            // On the granted pass the shadow application also holds the permissions, so a check
            // made after the result sees them.
            if (result == PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*permissions)
            activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        }
        assertEquals(listOf("cancel", "granted"), calls)
    }
}
