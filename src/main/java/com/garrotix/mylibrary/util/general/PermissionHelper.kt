/*
 * Checks or requests the permission set picked by the permission flag and reports the result to a
 * PermissionListener. With checkFirst set, it only checks the current grant status and answers at
 * once. Otherwise it passes the request to PermissionRequester with a PermissionCallback that maps
 * the result onto the listener.
 */
package com.garrotix.mylibrary.util.general

import androidx.appcompat.app.AppCompatActivity
import config.PermissionConfig
import utils.PermissionRequester
import utils.ValidationUtils

/**
 * 权限请求
 */
object PermissionHelper {

    interface PermissionListener {
        fun onGranted()
        fun cancel()
    }

    fun requestPermission(
        activity: AppCompatActivity,
        listener: PermissionListener,
        checkFirst: Boolean = false,
        permission: Boolean = true
    ) {
        // When checkFirst is set, no request is shown, and a set that is not granted goes straight
        // to cancel.
        if (checkFirst) {
            if (ValidationUtils.isGranted(
                    PermissionConfig.getPermissions(permission), activity
                )
            ) {
                listener.onGranted()
            } else {
                listener.cancel()
            }
        } else {
            requestWithCallback(activity, listener, permission)
        }
    }

    private fun requestWithCallback(
        activity: AppCompatActivity, listener: PermissionListener, permission: Boolean
    ) {
        PermissionRequester.request(activity, PermissionConfig.getPermissions(permission), PermissionCallback(listener))
    }

}
