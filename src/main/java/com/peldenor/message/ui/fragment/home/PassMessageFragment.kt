/*
 * Collects a relay request (message type, receiving account, text and optional media), asks for
 * confirmation, uploads media when needed and submits it through MessageApi. A type chosen on
 * SelectTypeActivity arrives through SelectTypeLiveData, which stores it in config, writes its
 * name into hintText and shows actionsLayout only for "彩信". confirmSend validates the fields and
 * opens a dialog. Its confirm runs uploadMedia, which opens loadDialog, fills imagePaths or
 * videoPaths from the upload result, then calls sendMessage. sendMessage's success and error
 * callbacks close loadDialog. A successful payment from PayRefreshData also clears the form.
 */
package com.peldenor.message.ui.fragment.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import api.MessageApi
import app.lifecycle.observeSkipFirst
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.garrotix.mylibrary.util.img.ChoiceImageAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.FragmentPassMessageBinding
import com.peldenor.message.livedata.PayRefreshData
import com.peldenor.message.livedata.SelectTypeLiveData
import com.peldenor.message.livedata.UserRefreshData
import com.peldenor.message.ui.activity.message.SelectTypeActivity
import com.peldenor.message.ui.activity.order.RechargeActivity
import com.peldenor.message.ui.dialog.load.LoadDialog
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto
import com.peldenor.message.utils.general.ConfirmUtils
import dialog.ConfirmDialog
import extension.orDefault
import image.ChoiceImageUtils
import app.lifecycle.observeData
import toast.ToastUtils
import upload.MediaTypeUtils
import upload.PickerUtils

class PassMessageFragment(val mContext: AppCompatActivity) :
    XBaseBindingFragment<FragmentPassMessageBinding>(R.layout.fragment_pass_message) {

    //选择图片、视频适配器
    val imageAdapter: ChoiceImageAdapter by lazy {
        // Lazy, so binding.recyclerView is only read on first access; in this class that first
        // happens when initView calls setListener, after the binding exists.
        ChoiceImageUtils.createAdapter(
            mContext,
            binding.recyclerView,
            4,
            9,
            true,
            true,
            false
        )
    }

    /**
     * Set from each SelectTypeLiveData value; sendMessage sends its type, or "1" when config or
     * its type is null.
     */
    private var config: AppMsgConfigDto? = null
    val loadDialog: LoadDialog by lazy { LoadDialog(mContext) }


    /**
     * Filled by uploadMedia's onSuccess, which puts the whole upload result into one list and sets
     * the other to empty; sendMessage submits both and resetForm clears both.
     */
    var imagePaths: MutableList<String> = mutableListOf()
    var videoPaths: MutableList<String> = mutableListOf()

    override fun initView() {
        binding.run {
            // Hands this fragment to the layout binding as its fragment variable.
            fragment = this@PassMessageFragment
            imageAdapter.setListener(object : ChoiceImageAdapter.OnChoiceListener {
                override fun onAddClick() {
                    ConfirmUtils.show(mContext, object : ConfirmUtils.Callback {
                        override fun onConfirm() {

                        }
                    })
                }

                override fun onChange() {

                }
            })

            //支付成功
            PayRefreshData.getInstance().observeSkipFirst(this@PassMessageFragment) {
                // A null payment result counts as not successful through orDefault(false), so the
                // form is kept.
                if (it?.isSuccess().orDefault(false)) {
                    ToastUtils.show("支付成功")
                    resetForm()
                }
            }
            //选择了传话类型
            SelectTypeLiveData.getInstance().observeData(this@PassMessageFragment) {
                it?.run {
                    setConfig(it)
                    // Hidden for every new selection and shown again only for "彩信". uploadMedia
                    // uploads files only while this layout is visible. A name not listed below
                    // keeps the previous hint text.
                    binding.actionsLayout.visibility = View.GONE
                    when (it.name) {
                        "QQ" -> {
                            binding.titleInput.hint = "请输入对方QQ账号"
                        }
                        "短信" -> {
                            binding.titleInput.hint = "请输入对方电话号码"
                        }
                        "微信" -> {
                            binding.titleInput.hint = "请输入对方微信号"
                        }
                        "小红书" -> {
                            binding.titleInput.hint = "请输入对方小红书账号"
                        }
                        "微博" -> {
                            binding.titleInput.hint = "请输入对方微博账号"
                        }
                        "彩信" -> {
                            binding.actionsLayout.visibility = View.VISIBLE
                            binding.titleInput.hint = "请输入对方电话号码"
                        }
                    }
                    // hintText doubles as the chosen type name: confirmSend rejects an empty value
                    // and resetForm empties it.
                    binding.hintText.text = it.name
                }
            }
        }
    }

    override fun release() {

    }

    /**
     * Clears both path lists, the adapter's picks and all three text fields.
     */
    fun resetForm() {
        imagePaths.clear()
        videoPaths.clear()
        imageAdapter.clear()
        binding.run {
            hintText.text = ""
            titleInput.setText("")
            contentInput.setText("")
        }
    }

    override fun loadData() {

    }

    fun openRecharge() {
        RechargeActivity.start(mContext)
    }

    fun openSelectType() {
        SelectTypeActivity.start(mContext)
    }

    fun confirmSend() {
        binding.run {
            // Checked in order type, receiver, content; the first empty one shows its toast and
            // stops. Text is not trimmed, so a value of only spaces counts as filled.
            val type = hintText.text.toString()
            val receiver = titleInput.text.toString()
            val content = contentInput.text.toString()

            //判断填写了才进行网络请求
            if (type.isEmpty()) {
                ToastUtils.show("请选择传话软件")
            } else if (receiver.isEmpty()) {
                ToastUtils.show("请输入传话账号")
            } else if (content.isEmpty()) {
                ToastUtils.show("请输入传话内容")
            } else {
                ConfirmDialog(binding.root.context,
                    object : ConfirmDialog.Listener {
                        override fun confirm() {
                            // Only confirm acts; cancel leaves the form as it is.
                            uploadMedia()
                        }

                        override fun cancel() {

                        }
                    }).showConfirm("确定开始传话吗?", "开始", "再想想")
            }
        }
    }

    fun sendMessage() {
        binding.run {
            // Contact and content are read again here at send time, not taken from confirmSend.
            val contact = titleInput.text.toString()
            val content = contentInput.text.toString()
            MessageApi
                .submitRelay(
                    this@PassMessageFragment, config?.type.orDefault("1"), contact, content, imagePaths,
                    videoPaths
                ).subscribe({
                    //提交成功
                    ToastUtils.show("成功开始传话")
                    //清空数据
                    resetForm()
                    //更新用户信息
                    UserRefreshData.getInstance().postValue(true)
                    // Closes the dialog that uploadMedia opened before the upload or send began.
                    loadDialog.dismiss()
                }, {
                    ToastUtils.show(it.message)
                    loadDialog.dismiss()
                })
        }
    }

    fun uploadMedia() {
        // Stays open until sendMessage's success or error callback dismisses it.
        loadDialog.showWithTips("传话中...")
        // Uploads only when files are selected and actionsLayout is visible, that is, while "彩信"
        // is the last chosen type. Otherwise it sends at once with the current imagePaths and
        // videoPaths.
        if (ChoiceImageUtils.getSelectedPaths(imageAdapter).isNotEmpty() && binding.actionsLayout.visibility == View.VISIBLE) {
            //进行图片视频上传
            PickerUtils.uploadFiles(
                this,
                ChoiceImageUtils.getSelectedPaths(imageAdapter),
                object : PickerUtils.UploadCallback {
                    override fun onSuccess(list: MutableList<String>) {
                        // A type of 1 puts the returned list in imagePaths. Any other value puts
                        // it in videoPaths.
                        if (MediaTypeUtils.getType(imageAdapter) == 1) {
                            //图片上传
                            imagePaths = list
                            videoPaths = mutableListOf()
                        } else {
                            //视频上传
                            imagePaths = mutableListOf()
                            videoPaths = list
                        }
                        // Sending starts only after a successful upload, so the submitted request
                        // carries the returned paths.
                        sendMessage()
                    }
                })
        } else {
            sendMessage()
        }
    }

    fun setConfig(config: AppMsgConfigDto?) {
        this.config = config
    }
}
