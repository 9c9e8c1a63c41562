/*
 * Stand-in for the app's ad module (splash ads through the Pangle/CSJ ad SDK): an ad service is not
 * rebuilt here. It only lets the app's code run: no ad ever fills, so a splash load fails at once
 * and the splash screen goes on to the main screen.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError

class AdManager private constructor() {

    companion object {
        val instance: AdManager by lazy { AdManager() }
    }

    interface AdLoadListener {
        fun fail()
        fun success()
    }

    interface AdShowListener {
        fun onAdShown()
        fun onAdError(error: CSJAdError)
        fun close()
    }

    /** No ad fills: the listener hears fail() at once. */
    fun loadSplash(activity: Activity, codeId: String, listener: AdLoadListener) {
        listener.fail()
    }

    /** Nothing was loaded, so there is nothing to show: the listener hears onAdError. */
    fun showSplash(
        codeId: String,
        channel: String,
        extra: String,
        container: ViewGroup,
        listener: AdShowListener
    ) {
        listener.onAdError(CSJAdError())
    }
}
