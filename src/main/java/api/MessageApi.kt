/*
 * Wraps each MessageInterface endpoint in a call that takes a LifecycleOwner and returns an
 * AutoDispose ObservableSubscribeProxy. The first time MessageApi is accessed, it registers
 * MessageInterface with RetrofitRegistry. After that, the private service getter looks up the
 * interface's base URL and Retrofit instance in the registry and caches one proxy. Every public
 * method passes its arguments unchanged, in order, to the interface method of the same name, and
 * passes the resulting Observable through subscribeWithLifecycle(owner), so owner is never sent to
 * the server. The registry must hold a base URL and a Retrofit instance for this interface before
 * the first request, or service throws.
 */
package api

import androidx.lifecycle.LifecycleOwner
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
import com.uber.autodispose.ObservableSubscribeProxy

object MessageApi {
    /**
     * Kotlin runs this once, when MessageApi is first touched, so the registration always comes
     * before the first service lookup in any method below.
     */
    init {
        RetrofitRegistry.register(MessageInterface::class.java)
    }

    /**
     * The service proxy, created on first use and then cached under the interface name, as in
     * OrderPaymentApi.
     */
    private val service: MessageInterface
        get() {
            val registry = RetrofitRegistry
            // The cache key is the interface's fully qualified class name. On a hit, both registry
            // lookups below are skipped and the proxy stored earlier is returned.
            if (registry.serviceCache[MessageInterface::class.java.name] == null) {
                // A missing entry means no base URL was bound to this interface, and the call
                // throws instead of building a proxy.
                val baseUrl = registry.baseUrlByInterface[MessageInterface::class.java.name]
                    ?: throw RuntimeException("BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl")
                // Retrofit instances are cached by base URL, so interfaces bound to the same URL
                // share one instance. A URL with no instance throws.
                val retrofit = registry.retrofitCache[baseUrl]
                    ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
                // retrofit.create builds a dynamic proxy whose methods issue the HTTP requests
                // declared by MessageInterface's annotations.
                registry.serviceCache[MessageInterface::class.java.name] = retrofit.create(MessageInterface::class.java)
            }
            // The as? cast yields null for an entry of another type, so such an entry ends in the
            // same exception as a missing one.
            return registry.serviceCache[MessageInterface::class.java.name] as? MessageInterface
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
        }

    /**
     * 图形验证码，dataDto 为图片地址
     */
    fun sendVerifyCode(owner: LifecycleOwner, type: String, phone: String): ObservableSubscribeProxy<BaseResDto<String>> =
        service.sendVerifyCode(type, phone).subscribeWithLifecycle(owner)

    /**
     * 短信验证码，scene：signup 注册、reset_pwd 重置密码、user_bind_mobile 绑定手机
     */
    fun sendSmsCode(owner: LifecycleOwner, phone: String, captcha: String, scene: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.sendSmsCode(phone, captcha, scene).subscribeWithLifecycle(owner)

    /**
     * Form-posts phone, code and password to api/user/register. The reply has no typed payload
     * (Any?).
     */
    fun register(owner: LifecycleOwner, phone: String, code: String, password: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.register(phone, code, password).subscribeWithLifecycle(owner)

    /**
     * 给当前登录的账号绑定手机号并设置密码
     */
    fun bindPhone(owner: LifecycleOwner, phone: String, code: String, password: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.bindPhone(phone, code, password).subscribeWithLifecycle(owner)

    /**
     * Takes the same three fields as register and bindPhone, posted to api/user/password/reset.
     */
    fun resetPassword(owner: LifecycleOwner, phone: String, code: String, password: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.resetPassword(phone, code, password).subscribeWithLifecycle(owner)

    /**
     * Unlike loginWithCode, the payload type is LoginDto?, so a successful response may carry no
     * LoginDto and the result needs a null check.
     */
    fun login(owner: LifecycleOwner, phone: String, password: String): ObservableSubscribeProxy<BaseResDto<LoginDto?>> =
        service.login(phone, password).subscribeWithLifecycle(owner)

    /**
     * 微信授权码登录
     */
    fun loginWithCode(owner: LifecycleOwner, code: String): ObservableSubscribeProxy<BaseResDto<LoginDto>> =
        service.loginWithCode(code).subscribeWithLifecycle(owner)

    /**
     * 当前用户信息（含余额、实名状态）
     */
    fun getAllMessages(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<MessageAllDto>> =
        service.getAllMessages().subscribeWithLifecycle(owner)

    /**
     * 实名认证
     */
    fun authenticate(owner: LifecycleOwner, name: String, idCard: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.authenticate(name, idCard).subscribeWithLifecycle(owner)

    /**
     * Sends type and content as form fields to the same path that getFeedbackList reads with GET.
     */
    fun submitFeedback(owner: LifecycleOwner, type: String, content: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.submitFeedback(type, content).subscribeWithLifecycle(owner)

    /**
     * Only the page number is sent, so the server decides the page size. Items in the page are
     * typed nullable.
     */
    fun getFeedbackList(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<PageDto<FeedbackListDto?>>> =
        service.getFeedbackList(page).subscribeWithLifecycle(owner)

    /**
     * This is the only paged call here that also sends a page size. Both values go as query
     * parameters.
     */
    fun getRechargeList(owner: LifecycleOwner, page: Int, size: Int): ObservableSubscribeProxy<BaseResDto<PageDto<RechargeDto?>>> =
        service.getRechargeList(page, size).subscribeWithLifecycle(owner)

    /**
     * 传话记录
     */
    fun getSendList(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<PageDto<SendListDto>>> =
        service.getSendList(page).subscribeWithLifecycle(owner)

    /**
     * 收件人列表，PageDto.is_vip 为 VIP 标记
     */
    fun getConsigneeList(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<PageDto<ConsigneeDto>>> =
        service.getConsigneeList(page).subscribeWithLifecycle(owner)

    /**
     * Not paged: the whole package list arrives as one MutableList.
     */
    fun getSmsPackages(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<MutableList<SmsPackageDto>>> =
        service.getSmsPackages().subscribeWithLifecycle(owner)

    /**
     * 传话类型及价格
     */
    fun getMsgConfigList(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<MutableList<AppMsgConfigDto>>> =
        service.getMsgConfigList().subscribeWithLifecycle(owner)

    /**
     * 测试短信状态：is_send_sms 为 "0" 时还可以发送
     */
    fun getTrySend(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<TrySendDto>> =
        service.getTrySend().subscribeWithLifecycle(owner)

    /**
     * 发送测试短信到自己的手机号
     */
    fun sendTrySms(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.sendTrySms().subscribeWithLifecycle(owner)

    /**
     * 发送短信，contacts 为联系人列表的 JSON
     */
    fun scheduleSms(owner: LifecycleOwner, content: String, contacts: String, mode: String): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.scheduleSms(content, contacts, mode).subscribeWithLifecycle(owner)

    /**
     * 提交传话：类型、对方账号、内容、图片和视频地址
     */
    fun submitRelay(
        owner: LifecycleOwner,
        type: String,
        contact: String,
        content: String,
        photos: MutableList<String>,
        videos: MutableList<String>
    ): ObservableSubscribeProxy<BaseResDto<Any?>> =
        service.submitRelay(type, contact, content, photos, videos).subscribeWithLifecycle(owner)
}
