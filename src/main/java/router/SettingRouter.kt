package router

import account.AppNavigator
import android.content.Context
import com.peldenor.message.ui.activity.login.BindPhoneActivity
import com.peldenor.message.ui.activity.login.ForgotPasswordActivity
import com.peldenor.message.ui.activity.main.WebActivity
import com.peldenor.message.ui.activity.my.AboutUsActivity
import com.peldenor.message.ui.activity.my.FeedbackActivity
import com.peldenor.message.ui.activity.my.MyRechargeListActivity
import com.peldenor.message.ui.activity.my.MySendListActivity
import com.peldenor.message.ui.activity.my.RealNameActivity
import com.peldenor.message.ui.activity.my.SettingActivity
import com.peldenor.message.ui.activity.my.consignee.MyConsigneeListActivity

/**
 * Opens the screen of a settings row type (menu.MenuRepository); an unknown type opens nothing.
 * Each screen's own start keeps its checks (login, real name already verified, phone already bound).
 */
object SettingRouter {

    /**
     * The type strings must match those of MenuRepository and setIcon; a row added there without a
     * branch here does nothing when tapped.
     */
    fun navigate(context: Context, type: String) {
        // ServiceAgreement and RecordNumber both open WebActivity, which gets the row type itself
        // as its argument.
        when (type) {
            "Send" -> MySendListActivity.launch(context)
            "Recharge" -> MyRechargeListActivity.start(context)
            "Consignee" -> MyConsigneeListActivity.start(context)
            "RealName" -> RealNameActivity.launch(context)
            "Phone" -> BindPhoneActivity.start(context)
            // 2 resets the signed-in account's password; signed out, 1 is the forgotten-password form
            "Pwd" -> ForgotPasswordActivity.start(context, if (AppNavigator.checkLogin(context, false)) 2 else 1)
            "FeedBack" -> FeedbackActivity.start(context)
            "ServiceAgreement", "RecordNumber" -> WebActivity.start(context, type)
            "About" -> AboutUsActivity.start(context)
            "Setting" -> SettingActivity.launch(context)
        }
    }
}
