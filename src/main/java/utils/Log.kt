package utils

typealias Log = com.peldenor.message.utils.general.LogUtils
