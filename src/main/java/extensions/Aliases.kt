package extensions

typealias DefaultValueUtils = utils.DefaultValueUtils
typealias ViewUtils = utils.ViewUtils
