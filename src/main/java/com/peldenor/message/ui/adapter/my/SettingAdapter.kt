/*
 * Builds each settings row from a SettingDto. The type string picks both the icon and the
 * navigation target, and the title is copied as is. The subtitle comes from the DTO, except for
 * the RealName type, where it reflects the current user's identity-card flag. A null type is
 * treated as an empty string for both the icon and the routing.
 */
package com.peldenor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSettingBinding
import com.peldenor.message.ui.dto.my.SettingDto
import account.AppNavigator
import router.SettingRouter
import style.setIcon
import utils.orDefault

class SettingAdapter: XRvBindingPureDataAdapter<SettingDto>(R.layout.adapter_setting) {
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: SettingDto) {
        val bind = holder.binding as AdapterSettingBinding
        bind.ivImage.setIcon(data.type.orDefault(""))
        bind.titleText.text = data.title
        // Only RealName ignores subTitle. It reads AppNavigator's user info at bind time, so the
        // label updates only when the row is rebound.
        when (data.type) {
            "RealName" -> {
                bind.subtitleText.text = if (AppNavigator.getUserInfo().isHasCardId) "已认证" else "未认证"
            }
            "RecordNumber" -> {
                bind.subtitleText.text = data.subTitle
            }
            else -> {
                bind.subtitleText.text = data.subTitle
            }
        }
        // Clicks are routed purely by type through SettingRouter, so two rows with the same type
        // lead to the same place.
        bind.root.setOnClickListener { view ->
            SettingRouter.navigate(view.context, data.type.orDefault(""))
        }
    }
}
