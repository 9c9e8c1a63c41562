package com.peldenor.message

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start (README "Start"), not a test: the backend stand-in is started and the base-URL
 * setting pointed at it, then the launcher activity starts as the launcher would, and a first-time
 * user taps agree on the agreement dialog. Each screen shown is written to target/start-N-*.png.
 * Run it with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Numbers the image files in the order the screens are shown.
     */
    private var shots = 0

    @Test
    fun start() {
        println("Backend stand-in: " + BackendServer.shared.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is looked up from the manifest rather than named here.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch).setup().get()
        show(splash.window.decorView, splash.javaClass.simpleName)
        // One second of main-looper time lets the splash open its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The latest dialog shown is taken to be the agreement dialog.
        val dialog = ShadowDialog.getLatestDialog()
        show(dialog.window!!.decorView, "AgreementDialog")
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not start the next activity itself, so it is built from the intent the
        // splash sent.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        show(main.window.decorView, main.javaClass.simpleName)
        (main.findViewById<View>(R.id.tv_my).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        show(main.window.decorView, main.javaClass.simpleName + "-my")
    }

    private fun show(view: View, name: String) {
        // Runs pending layout first; createBitmap throws on a width or height of 0.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A path relative to the working directory; the stream cannot be opened if target is
        // missing.
        val file = File("target/start-${++shots}-$name.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Shown: $name -> ${file.path}")
    }
}
