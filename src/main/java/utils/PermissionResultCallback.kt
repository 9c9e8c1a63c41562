/*
 * Answer of PermissionRequester.request: onGranted when every permission is held, otherwise
 * onDenied.
 */
package utils

interface PermissionResultCallback {
    fun onGranted()
    fun onDenied()
}
