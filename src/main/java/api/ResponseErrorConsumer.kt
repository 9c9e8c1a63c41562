/*
 * Checks each response code as a doOnNext step. Code 0 lets the item continue downstream.
 * Login-expired, real-name and server-error codes are first posted to ErrorLiveData, then thrown
 * as ApiException. Any other code is thrown with its message, or an empty default, which ends the
 * stream with an error.
 */
package api

import com.peldenor.message.livedata.ErrorLiveData
import com.peldenor.message.ui.dto.BaseResDto
import io.reactivex.functions.Consumer
import utils.DefaultValueUtils

class ResponseErrorConsumer: Consumer<BaseResDto<*>> {
    override fun accept(responseDto: BaseResDto<*>) {
        val code = responseDto.code
        when(code){
            codeSuccess ->responseDto.dataDto
            //登录失效
            codeLoginExpired -> {
                // Assigning value directly needs the main thread; subscribeWithLifecycle switches
                // to the main thread before this consumer runs.
                ErrorLiveData.getInstance().value = codeLoginExpired
                throw ApiException(responseDto.code,"登录失效，请重新登录")
            }
            //需要实名认证
            codeNeedRealName -> {
                ErrorLiveData.getInstance().value = codeNeedRealName
                throw ApiException(responseDto.code,"需要实名认证")
            }
            //服务器错误
            codeServerError -> {
                ErrorLiveData.getInstance().value = codeServerError
                throw ApiException(responseDto.code,responseDto.message)
            }
            else -> throw ApiException(responseDto.code, DefaultValueUtils.getOrDefault(responseDto.message, ""))
        }
    }

    /**
     * The three error codes are public and match the values posted to ErrorLiveData, while the
     * success code stays private.
     */
    companion object{
        /**
         * 请求正常返回
         */
        private val codeSuccess:Int = 0

        /**
         * 登录失效需要重新登录
         */
        val codeLoginExpired:Int = 21014

        /**
         * 需要实名认证
         */
        val codeNeedRealName:Int = 8215

        /**
         * 服务器内部错误
         */
        val codeServerError:Int = 8226
    }
}
