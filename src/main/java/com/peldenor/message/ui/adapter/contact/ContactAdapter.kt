/*
 * Binds contacts into rows whose icon and tap behaviour depend on the mode string given at
 * construction. With "Select", a tap toggles a single-choice selection kept in selectedContacts.
 * With "Delete", a tap on the icon removes the row. Any other value makes a tap hand the contact
 * to the send screen through two shared LiveData objects. Contacts are matched by name and mobile,
 * not by object identity.
 */
package com.peldenor.message.ui.adapter.contact

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterContactBinding
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.livedata.UserListLiveData
import com.peldenor.message.ui.dto.contact.ContactDto
import com.peldenor.message.ui.dto.user.SelectUserDto
import util.TextStyleUtils
import toast.ToastUtils
import utils.DefaultValueUtils
import utils.setSafeOnClickListener

class ContactAdapter constructor(val type: String = "Look") : XRvBindingPureDataAdapter<ContactDto>(
    R.layout.adapter_contact){
    /**
     * Taps keep this list to at most one contact, but setContacts can load any number.
     */
    val selectedContacts = mutableListOf<ContactDto>()
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: ContactDto) {
        val binding = holder.binding as AdapterContactBinding
        if (type  == "Select") {
            binding.iconView.visibility = View.VISIBLE
            if (selectedContacts.indexOfContact(data) >= 0) {
                binding.iconView.setImageResource(R.drawable.icon_select_true)
            } else {
                binding.iconView.setImageResource(R.drawable.icon_select_false)
            }
            binding.root.setOnClickListener {
                // A second tap on the selected contact deselects it. While one contact is
                // selected, tapping another only shows a toast, so switching needs a deselect
                // first.
                if (selectedContacts.indexOfContact(data) >= 0) {
                    selectedContacts.removeAt(selectedContacts.indexOfContact(data))
                } else {
                    if (selectedContacts.size > 0) {
                        ToastUtils.showToast("只能选择一位联系人")
                    }else{
                        selectedContacts.add(data)
                    }
                }
                // Redrawing only this row is enough, because a tap adds or removes only this
                // contact and no other row's icon changes.
                notifyItemChanged(position)
            }
        } else if (type == "Delete"){
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.icon_delete_contact)
            binding.iconView.setOnClickListener {
                removeItem(data)
            }
        } else {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(R.drawable.icon_send)
            // The home tab changes first, and the contact is published 500 ms later on the view's
            // handler. This way the send screen is switched to before the TransmitInput list
            // reaches UserListLiveData observers.
            binding.root.setSafeOnClickListener(listener = {
                HomeChangeLiveData.getInstanceLazy().value = "FragmentType_Send"
                it.postDelayed({
                    SelectUserDto().apply {
                        type = "TransmitInput"
                        list = mutableListOf<ContactDto>().apply { add(data) }
                    }.also { UserListLiveData.getInstanceLazy().value = it }
                }, 500L)
            })

        }
        binding.surnameView.text = TextStyleUtils.styleText(DefaultValueUtils.valueOrDefault(data.name,""))
        binding.nameView.text = DefaultValueUtils.valueOrDefault(data.name,"")
        binding.phoneView.text = DefaultValueUtils.valueOrDefault(data.mobile,"")
    }

    /**
     * Replaces the selection with the given contacts and redraws every row so the select icons
     * match. The rows shown stay the same.
     */
    fun setContacts(contacts: List<ContactDto>) {
        selectedContacts.clear()
        selectedContacts.addAll(contacts)
        notifyDataSetChanged()
    }

    // Index of the last entry with the same name and mobile, or -1
    private fun List<ContactDto>.indexOfContact(element: ContactDto): Int {
        // For entries [A, B, A] searched for A, result becomes 0 and then 2, and 2 is returned,
        // because the loop never stops early.
        var result = -1
        var index = 0
        for (contactDto in this) {
            if (contactDto.name == element.name && contactDto.mobile == element.mobile) {
                result = index
            }
            index++
        }
        return result
    }
}
