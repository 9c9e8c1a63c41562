package util

typealias DefaultValueUtils = utils.DefaultValueUtils
typealias ValidationUtils = utils.ValidationUtils
typealias ViewUtils = utils.ViewUtils
