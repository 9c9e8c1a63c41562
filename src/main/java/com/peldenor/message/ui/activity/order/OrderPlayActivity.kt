/*
 * Pays for an item whose id, price and type come in as intent extras. The user picks a payment
 * method with selectPayType, and submitPay creates an order through OrderPaymentApi. It passes the
 * result to OrderPayHelper for method "1" or to WechatPayUtils for method "2". The outcome comes
 * back through PayRefreshData: on success the type is posted to PaySureRefreshData so other
 * screens can reload, and this activity finishes. Only type "SMS" is handled, so submitPay does
 * nothing for any other type.
 */
package com.peldenor.message.ui.activity.order

import android.content.Context
import android.content.Intent
import api.OrderPaymentApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityOrderPlayBinding
import com.peldenor.message.livedata.PayRefreshData
import com.peldenor.message.livedata.PaySureRefreshData
import app.lifecycle.LiveDataObserver
import payment.OrderPayHelper
import toast.ToastUtils
import utils.DefaultValueUtils
import wechatpay.WechatPayUtils

class OrderPlayActivity : AppBaseActivity<ActivityOrderPlayBinding>(R.layout.activity_order_play) {

    companion object Launcher {
        fun start(context: Context, id: String, price: String, type: String) {
            val starter = Intent(context, OrderPlayActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("price", price)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    private val mShoppingId by lazy {
        // A missing extra becomes "0". An empty string passed in by the caller is kept as it is.
        DefaultValueUtils.orDefault(intent.getStringExtra("id"), "0")
    }

    private val price by lazy {
        DefaultValueUtils.orDefault(intent.getStringExtra("price"), "0")
    }

    //类型
    private val type by lazy {
        DefaultValueUtils.orDefault(intent.getStringExtra("type"), "0")
    }

    /**
     * Starts as method "1". The radio icons are changed only by selectPayType.
     */
    private var payType: String = "1"

    fun selectPayType(index: Int) {
        // Any index other than 1 or 2 leaves payType and both icons unchanged.
        when (index) {
            1 -> {
                payType = "1"
                binding.ivPayTwo.setImageResource(R.mipmap.payment_radio_normal)
                binding.ivPayOne.setImageResource(R.mipmap.payment_radio_selected)
            }
            2 -> {
                payType = "2"
                binding.ivPayOne.setImageResource(R.mipmap.payment_radio_normal)
                binding.ivPayTwo.setImageResource(R.mipmap.payment_radio_selected)
            }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.activity = this
        binding.tvPrice.text = price
        LiveDataObserver.observeSkipFirstOwned(PayRefreshData.instance, this) {
            // A null result or a result that is not a success keeps the screen open.
            if (DefaultValueUtils.orDefault(it?.isSuccess(), false)) {
                // Posts the order type, for example "SMS", for screens watching
                // PaySureRefreshData.
                PaySureRefreshData.instance.setValue(type)
                finish()
            }
        }
    }

    override fun initData() {
    }

    fun submitPay() {
        when (type) {
            "SMS" -> {
                if (payType == "1") {
                    OrderPaymentApi.createOrder(this, mShoppingId, payType)
                        .subscribe({
                            // Method "1" passes the order data as a string. Method "2" below
                            // passes the dataDto object itself.
                            OrderPayHelper().pay(this, it.dataDto.toString())
                        }, {
                            // Errors from creating the order only show a toast; payType and the
                            // screen stay as they were.
                            ToastUtils.show(it.message)
                        })
                } else if (payType == "2") {
                    //微信支付
                    OrderPaymentApi.createWechatPayOrder(this, mShoppingId, payType)
                        .subscribe({
                            WechatPayUtils.pay(this, it.dataDto)
                        }, {
                            ToastUtils.show(it.message)
                        })
                }
            }
        }

    }
}
