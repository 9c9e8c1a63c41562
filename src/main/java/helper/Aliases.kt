package helper

typealias TextStyleUtils = util.TextStyleUtils
typealias ToastUtils = toast.ToastUtils
