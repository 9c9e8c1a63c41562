package util

typealias DefaultValueUtils = utils.DefaultValueUtils
typealias ToastUtils = toast.ToastUtils
typealias ValidationUtils = utils.ValidationUtils
typealias ViewUtils = utils.ViewUtils
