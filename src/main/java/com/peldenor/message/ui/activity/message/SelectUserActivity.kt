/*
 * Lists the phone's contacts once the permission flow in ContactUtils delivers them. On submit it
 * sends the adapter's current selection through AppNavigator, tagged TransmitInput, and closes the
 * screen.
 */
package com.peldenor.message.ui.activity.message

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivitySelectUserBinding
import com.peldenor.message.ui.adapter.contact.ContactAdapter
import com.peldenor.message.ui.dto.contact.ContactDto
import com.peldenor.message.ui.dto.user.SelectUserDto
import com.peldenor.message.utils.general.ContactUtils
import account.AppNavigator

/**
 * Contact picker: lists the phone's contacts for a single choice and hands the choice back as a
 * "TransmitInput" selection.
 */
class SelectUserActivity : AppBaseActivity<ActivitySelectUserBinding>(R.layout.activity_select_user) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectUserActivity::class.java))
        }
    }

    private val contactAdapter: ContactAdapter by lazy { ContactAdapter("Select") }

    override fun initView() {
        binding.activity = this
        binding.titleBar.setTitleTxt("选择联系人")
        binding.userList.layoutManager = LinearLayoutManager(this)
        binding.userList.adapter = contactAdapter
        // The list stays empty until contacts arrive through this callback, which is the only
        // place that fills it.
        ContactUtils.requestContactsPermission(this, object : ContactUtils.ContactsCallback {
            override fun onContactsLoaded(contacts: List<ContactDto>) {
                contactAdapter.setDatas(contacts)
            }
        })
    }

    override fun initData() {}

    fun submitSelection() {
        // The selection is copied into a new ArrayList, so later changes to the adapter's
        // selection do not reach the sent object; finish runs only after the send.
        AppNavigator.sendSelectUser(SelectUserDto("TransmitInput", ArrayList(contactAdapter.selectedContacts)))
        finish()
    }
}
