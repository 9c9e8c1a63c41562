/*
 * Checks phone number format and permission grants, and inflates data-binding layouts.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object ValidationUtils {
    /**
     * Anchored at both ends, so 13800138000 matches while a 12-digit or +86-prefixed number fails.
     */
    private val mobilePattern = Regex("^1[3-9]\\d{9}$")

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    fun isMobile(mobile: String): Boolean = mobilePattern.matches(mobile)

    /**
     * all is true for an empty list, so asking for no permissions counts as granted and
     * PermissionRequester calls onGranted at once.
     */
    fun isGranted(permissions: List<String>, context: Context): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Inflates a data-binding layout into parent, attached. */
    fun inflateBinding(parent: ViewGroup, @LayoutRes layoutRes: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, true)
}
