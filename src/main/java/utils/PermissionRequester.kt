package utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Asks for Android runtime permissions; the callback hears onGranted when all are granted (at
 * once if they already are) and onDenied otherwise.
 */
object PermissionRequester {
    private var requestCount = 0

    fun request(activity: AppCompatActivity, permissions: List<String>, callback: PermissionResultCallback) {
        if (ValidationUtils.isGranted(permissions, activity)) {
            callback.onGranted()
            return
        }
        // lateinit lets the result callback unregister the very launcher it belongs to.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // A fresh key per request lets overlapping requests register side by side; a keyed
        // register needs a manual unregister.
        launcher = activity.activityResultRegistry.register(
            "utils.PermissionRequester#${requestCount++}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // An empty result, as from an interrupted request, counts as denied.
            if (result.isNotEmpty() && result.values.all { it }) callback.onGranted() else callback.onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}
