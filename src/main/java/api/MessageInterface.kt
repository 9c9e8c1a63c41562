/*
 * Declares the app's HTTP endpoints as Retrofit methods that return RxJava Observables of
 * BaseResDto, for MessageApi to call through the proxy it builds. The paths have no leading slash,
 * so Retrofit resolves them against the base URL of the instance that creates the proxy. GET
 * methods send their arguments as query parameters, and the @FormUrlEncoded POSTs send theirs as
 * form fields. sendTrySms posts with no parameters at all.
 */
package api

import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.ui.dto.PageDto
import com.peldenor.message.ui.dto.buy.RechargeDto
import com.peldenor.message.ui.dto.buy.SmsPackageDto
import com.peldenor.message.ui.dto.consignee.ConsigneeDto
import com.peldenor.message.ui.dto.my.FeedbackListDto
import com.peldenor.message.ui.dto.my.MessageAllDto
import com.peldenor.message.ui.dto.send.SendListDto
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto
import com.peldenor.message.ui.dto.user.LoginDto
import com.peldenor.message.ui.dto.user.TrySendDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 账号、短信、传话、充值记录、反馈等接口（MessageApi 调用）
 */
interface MessageInterface {
    /** 图形验证码：返回图片地址 */
    @GET("api/captcha")
    fun sendVerifyCode(@Query("type") type: String, @Query("phone") phone: String): Observable<BaseResDto<String>>

    /**
     * Sends phone, captcha and scene as form fields. The reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("api/sms/code")
    fun sendSmsCode(
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("scene") scene: String
    ): Observable<BaseResDto<Any?>>

    /**
     * register, bindPhone and resetPassword send the same phone, code and password form fields and
     * differ only in their path.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    fun register(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BaseResDto<Any?>>

    @FormUrlEncoded
    @POST("api/user/phone/bind")
    fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BaseResDto<Any?>>

    @FormUrlEncoded
    @POST("api/user/password/reset")
    fun resetPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BaseResDto<Any?>>

    /**
     * Password login. The data field is declared nullable here but non-null in loginWithCode.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<BaseResDto<LoginDto?>>

    /**
     * Sends only the code field.
     */
    @FormUrlEncoded
    @POST("api/user/login/wechat")
    fun loginWithCode(@Field("code") code: String): Observable<BaseResDto<LoginDto>>

    @GET("api/user/info")
    fun getAllMessages(): Observable<BaseResDto<MessageAllDto>>

    @FormUrlEncoded
    @POST("api/user/real-name")
    fun authenticate(@Field("name") name: String, @Field("idCard") idCard: String): Observable<BaseResDto<Any?>>

    @FormUrlEncoded
    @POST("api/feedback")
    fun submitFeedback(@Field("type") type: String, @Field("content") content: String): Observable<BaseResDto<Any?>>

    /**
     * api/feedback serves two methods: the POST above submits, and this GET lists one page at a
     * time.
     */
    @GET("api/feedback")
    fun getFeedbackList(@Query("page") page: Int): Observable<BaseResDto<PageDto<FeedbackListDto?>>>

    /**
     * Both values go in the query string, e.g. page 2 with size 10 requests
     * api/recharges?page=2&size=10.
     */
    @GET("api/recharges")
    fun getRechargeList(@Query("page") page: Int, @Query("size") size: Int): Observable<BaseResDto<PageDto<RechargeDto?>>>

    /**
     * page is the only query parameter, as with the consignee list below.
     */
    @GET("api/relays")
    fun getSendList(@Query("page") page: Int): Observable<BaseResDto<PageDto<SendListDto>>>

    @GET("api/consignees")
    fun getConsigneeList(@Query("page") page: Int): Observable<BaseResDto<PageDto<ConsigneeDto>>>

    @GET("api/packages")
    fun getSmsPackages(): Observable<BaseResDto<MutableList<SmsPackageDto>>>

    @GET("api/message/types")
    fun getMsgConfigList(): Observable<BaseResDto<MutableList<AppMsgConfigDto>>>

    /**
     * Shares its path with sendTrySms. Only the HTTP method, GET here and POST there, tells the
     * two apart.
     */
    @GET("api/sms/try-send")
    fun getTrySend(): Observable<BaseResDto<TrySendDto>>

    /** 发送测试短信 */
    @POST("api/sms/try-send")
    fun sendTrySms(): Observable<BaseResDto<Any?>>

    /**
     * contacts travels as one string field, so a contact list must be serialized before it reaches
     * this method.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    fun scheduleSms(
        @Field("content") content: String,
        @Field("contacts") contacts: String,
        @Field("mode") mode: String
    ): Observable<BaseResDto<Any?>>

    /** 提交传话：类型、对方账号、内容、已上传的图片和视频地址 */
    @FormUrlEncoded
    @POST("api/relays")
    fun submitRelay(
        @Field("type") type: String,
        @Field("contact") contact: String,
        @Field("content") content: String,
        @Field("photos") photos: MutableList<String>,
        @Field("videos") videos: MutableList<String>
    ): Observable<BaseResDto<Any?>>
}
