package menu

import com.peldenor.message.ui.dto.my.SettingDto

/**
 * The rows of the settings list, shown on the "My" tab and on the settings screen. Each type has
 * its icon in style.setIcon and its screen in router.SettingRouter.
 */
object MenuRepository {

    /**
     * This order is the on-screen order. Each type string must match a branch in
     * SettingRouter.navigate and in setIcon, or the row opens nothing and has no icon.
     */
    fun items(): List<SettingDto> = listOf(
        SettingDto(title = "传话记录", type = "Send"),
        SettingDto(title = "充值记录", type = "Recharge"),
        SettingDto(title = "收件人回复", type = "Consignee"),
        SettingDto(title = "实名认证", type = "RealName"),
        SettingDto(title = "绑定手机", type = "Phone"),
        SettingDto(title = "修改密码", type = "Pwd"),
        SettingDto(title = "意见反馈", type = "FeedBack"),
        SettingDto(title = "用户协议与隐私政策", type = "ServiceAgreement"),
        SettingDto(title = "备案号", type = "RecordNumber"),
        SettingDto(title = "关于我们", type = "About"),
        SettingDto(title = "设置", type = "Setting")
    )
}
