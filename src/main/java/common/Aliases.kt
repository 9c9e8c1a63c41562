package common

typealias DefaultValueUtils = utils.DefaultValueUtils
typealias PermissionHelper = utils.PermissionRequester
typealias PermissionListener = utils.PermissionResultCallback

fun <T> T?.orDefault(defaultValue: T): T = utils.DefaultValueUtils.orDefault(this, defaultValue)
