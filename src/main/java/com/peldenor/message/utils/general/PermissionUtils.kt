/*
 * Gets media access before a caller's action. requestMediaPermission checks whether album images
 * can be read and shows an explanation dialog only when they cannot. requestStoragePermissions
 * then asks for the storage permissions that suit the platform version, and it calls the listener
 * once they are granted. On denial the listener is never called.
 */
package com.peldenor.message.utils.general

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.dialog.HintDialog
import manager.ActivityStack
import utils.PermissionRequester
import utils.PermissionResultCallback

object PermissionUtils {

    /**
     * The album explanation dialog is skipped once the album can be read. Cancelling leaves the
     * listener uncalled.
     */
    fun requestMediaPermission(context: Context, listener: PermissionCallback) {
        // On API 33 and above the check is READ_MEDIA_IMAGES, and below it is
        // READ_EXTERNAL_STORAGE. Video access is not checked here, but the request below still
        // asks for it on API 33 and above.
        val hasAlbumPermission = context.packageManager.checkPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
            context.packageName
        ) == PackageManager.PERMISSION_GRANTED
        if (hasAlbumPermission) {
            requestStoragePermissions(listener)
        } else {
            HintDialog(context, object : HintDialog.HintListener {
                override fun onConfirm() {
                    requestStoragePermissions(listener)
                }

                override fun cancel() {

                }

            }).showWithButtons("该功能需要获取相册权限用于择图片视频，是否同意获取?", "同意", "拒绝")
        }
    }

    interface PermissionCallback {
        fun onPermissionGranted()
    }

    fun requestStoragePermissions(listener: PermissionCallback) {
        // The topmost activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        val activity = ActivityStack.getInstance().getTopActivity() as AppCompatActivity
        val permissions = arrayListOf<String>()
        // API 33 and above asks for images and video; lower versions ask for read and write
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionRequester.request(activity, permissions, object : PermissionResultCallback {
            override fun onGranted() {
                listener.onPermissionGranted()
            }

            // Denial is dropped, so callers get no signal and must not wait on the listener.
            override fun onDenied() {

            }
        })
    }

}
