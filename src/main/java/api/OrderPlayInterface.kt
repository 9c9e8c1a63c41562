package api

import android.util.ArrayMap
import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.wxapi.WechatPayDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 充值下单：body 为 {rechargeOptionId, paymentMethod}
 */
interface OrderPlayInterface {
    /** 返回支付订单串（paymentMethod 1） */
    @POST("api/orders")
    fun createOrder(@Body params: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    /** 返回微信支付参数（paymentMethod 2） */
    @POST("api/orders")
    fun createWechatPayOrder(@Body params: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>
}
