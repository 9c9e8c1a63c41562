package com.garrotix.mylibrary.util.general

import utils.PermissionResultCallback

/**
 * 权限请求回调
 */
class PermissionCallback(private val listener: PermissionHelper.PermissionListener) : PermissionResultCallback {
    /**
     * Only a grant is forwarded to the listener; cancel is never called from here.
     */
    override fun onGranted() {
        listener.onGranted()
    }

    override fun onDenied() {}
}
