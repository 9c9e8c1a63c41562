package com.garrotix.mylibrary.util.general

import utils.PermissionResultCallback

/**
 * 权限请求回调
 */
class PermissionCallback(private val listener: PermissionHelper.PermissionListener) : PermissionResultCallback {
    /**
     * A grant goes to the listener's onGranted, a denial to its cancel.
     */
    override fun onGranted() {
        listener.onGranted()
    }

    override fun onDenied() {
        listener.cancel()
    }
}
