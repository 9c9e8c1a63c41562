/*
 * Drives a screen that sends an SMS to one typed or picked phone number, and that sends a test
 * SMS. initView exposes the fragment to the layout binding and subscribes to contact-selection and
 * login changes. It then loads the test-send status, which decides whether the submit button shows
 * and stores the TrySendDto that sendTestSms needs. Both sends confirm through a HintDialog before
 * calling MessageApi. A successful normal send clears the inputs, and a successful test send
 * reloads the status.
 */
package com.peldenor.message.ui.fragment.home

import android.Manifest
import android.view.View
import android.content.pm.PackageManager
import api.MessageApi
import app.dialog.HintDialog
import app.lifecycle.LiveDataObserver
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.peldenor.message.R
import com.peldenor.message.databinding.FragmentSendBinding
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.livedata.UserListLiveData
import com.peldenor.message.ui.activity.message.SelectUserActivity
import com.peldenor.message.ui.dto.contact.ContactDto
import com.peldenor.message.ui.dto.user.TrySendDto
import common.JsonUtils
import utils.orDefault
import toast.ToastUtils
import account.AppNavigator

class SendFragment : XBaseBindingFragment<FragmentSendBinding>(R.layout.fragment_send) {

    /**
     * Null until loadTrySendStatus succeeds while logged in; sendTestSms does nothing while it is
     * null.
     */
    private var trySendDto: TrySendDto? = null

    override fun initView() {
        binding.setFragment(this)
        // Skipping the first emission ignores any selection already stored, so only picks made
        // after this screen starts fill the input. A selection of type TransmitInput with exactly
        // one entry writes that entry's mobile into the title input; any other type or count
        // leaves the input unchanged.
        LiveDataObserver.observeSkipFirstOwned(UserListLiveData.getInstanceLazy(), this) {
            val selection = it ?: return@observeSkipFirstOwned
            if (selection.type == "TransmitInput" && selection.list.orDefault(ArrayList()).size == 1) {
                binding.titleInput.setText(selection.list.orDefault(ArrayList())[0].mobile)
            }
        }
        // Each later login change reloads the test-send status, so the button and trySendDto
        // follow the current account.
        LiveDataObserver.observeSkipFirstOwned(LoginLiveData.getInstanceLazy(), this) {
            loadTrySendStatus()
        }
        loadTrySendStatus()
    }

    fun clearInputs() {
        binding.contentInput.setText("")
        binding.titleInput.setText("")
    }

    fun setTrySendDto(dto: TrySendDto?) {
        trySendDto = dto
    }

    fun loadTrySendStatus() {
        val ctx = binding.root.context
        if (AppNavigator.checkLogin(ctx, false)) {
            MessageApi.getTrySend(this)
                .subscribe(
                    {
                        setTrySendDto(it.dataDto)
                        // An is_send_sms of "0" shows the submit button and any other value hides
                        // it. A failed request is ignored, which leaves the button and trySendDto
                        // as they were.
                        if (it.dataDto.is_send_sms == "0") {
                            binding.submitButton.visibility = View.VISIBLE
                        } else {
                            binding.submitButton.visibility = View.GONE
                        }
                    },
                    {
                    })
        } else {
            // When logged out the button always shows, and trySendDto keeps its previous value.
            binding.submitButton.visibility = View.VISIBLE
        }

    }

    fun openContactPicker() {
        val ctx = binding.root.context
        val hasPermission =
            ctx.packageManager.checkPermission(
                Manifest.permission.READ_CONTACTS,
                ctx.packageName
            ) == PackageManager.PERMISSION_GRANTED
        // Without READ_CONTACTS already granted nothing happens; this method never asks for the
        // permission.
        if (hasPermission) {
            SelectUserActivity.start(ctx)
        }
    }

    fun sendContactMessage() {
        val linkMan = binding.titleInput.text.toString()
        val content = binding.contentInput.text.toString()
        // The contact is checked first, so an empty contact is reported even when the content is
        // empty too. Text is not trimmed, so input of only spaces passes.
        if (linkMan.isEmpty()) {
            ToastUtils.showToast("请输入联系人")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入短信内容")
            return
        }
        val ctx = binding.root.context
        HintDialog(ctx, object : HintDialog.HintListener {
            override fun onConfirm() {
                val contacts = mutableListOf<ContactDto>()
                // The typed number goes out as a one-element contact list serialized to JSON, with
                // a fixed label as its name; the fourth argument passes a fixed send-mode label.
                contacts.add(ContactDto("联系人", linkMan))
                val json = JsonUtils.toJson(contacts)
                MessageApi.scheduleSms(this@SendFragment, content, json, "立即发送")
                    .subscribe(
                        {
                            ToastUtils.showToast("发送成功")
                            clearInputs()
                        },
                        {
                            ToastUtils.showTip(it.message)
                        }
                    )
            }

            override fun cancel() {

            }

        }).showMessage("确定发送短信吗？")
    }

    fun sendTestSms() {
        val ctx = binding.root.context
        if (AppNavigator.checkLogin(ctx)) {
            // Without a loaded status the dialog has no mobile to show, so the call returns
            // silently after the login check.
            val dto = trySendDto ?: return
            HintDialog(ctx, object : HintDialog.HintListener {
                override fun onConfirm() {
                    MessageApi.sendTrySms(this@SendFragment)
                        .subscribe(
                            {
                                ToastUtils.showToast("发送成功")
                                // Reloading after success can hide the submit button if the server
                                // now reports an is_send_sms other than "0".
                                loadTrySendStatus()
                            },
                            {
                                ToastUtils.showToast(it.message)
                            }
                        )
                }

                override fun cancel() {

                }

            }).showWithButtons("即将给 " + dto.mobile + " 发送一条测试短信，确定发送吗？", "发送", "取消")
        }
    }

    override fun loadData() {}

    override fun release() {}

}
