/*
 * Picks a row's drawable by the same type strings that menu.MenuRepository lists and
 * router.SettingRouter opens, so a new row type needs an entry here too.
 */
package style

import android.widget.ImageView
import com.peldenor.message.R

/**
 * Shows the icon of a settings row type; an unknown type shows none.
 */
fun ImageView.setIcon(type: String) {
    // Resource id 0 clears the image, so an unknown type leaves the view blank rather than keeping
    // an earlier icon.
    setImageResource(
        when (type) {
            "Send" -> R.drawable.icon_my_send
            "Recharge" -> R.drawable.icon_my_recharge
            "Consignee" -> R.drawable.icon_my_consignee
            "RealName" -> R.drawable.icon_my_real_name
            "Phone" -> R.drawable.icon_my_phone
            "Pwd" -> R.drawable.icon_my_pwd
            "FeedBack" -> R.drawable.icon_my_feed_back
            "ServiceAgreement" -> R.drawable.icon_my_agreement
            "RecordNumber" -> R.drawable.icon_my_record_number
            "About" -> R.drawable.icon_my_about
            "Setting" -> R.drawable.icon_my_setting
            else -> 0
        }
    )
}
