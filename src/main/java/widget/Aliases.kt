package widget

typealias TextStyleUtils = util.TextStyleUtils
typealias ToastUtils = toast.ToastUtils
