package pay

/**
 * A payment's outcome as the pay callbacks post it on PayRefreshData: success, the channel
 * ("Wechat", "Alipay"), the channel's result code and message, and WeChat's prepay id.
 */
class PayResultEvent(
    private val success: Boolean,
    val channel: String,
    val code: String,
    val msg: String
) {
    /**
     * Left null unless set after construction; OrderPayHelper never sets it.
     */
    var prepayId: String? = null

    fun isSuccess(): Boolean = success
}
