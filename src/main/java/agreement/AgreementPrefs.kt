package agreement

import android.content.Context
import android.content.SharedPreferences
import com.peldenor.message.base.MyApplication

/**
 * Whether the user has accepted the user agreement, kept in SharedPreferences so it is asked once.
 */
object AgreementPrefs {
    private const val PREFS_NAME = "agreement"
    private const val KEY_AGREED = "agreed"

    private fun prefs(): SharedPreferences =
        MyApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to false, so a fresh install or cleared app data asks again.
     */
    fun isAgreed(): Boolean = prefs().getBoolean(KEY_AGREED, false)

    fun setAgreed(agreed: Boolean) {
        prefs().edit().putBoolean(KEY_AGREED, agreed).apply()
    }
}
