package account

import android.app.Activity
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.ui.dto.my.MessageAllDto
import logging.Log

/**
 * 账号操作
 */
object AccountHelper {

    /**
     * 退出登录: clears the saved token and user info, posts the logged-out state to the screens
     * that watch it and closes the calling screen. tag names the action in the log.
     */
    fun logOut(activity: Activity, tag: String) {
        AppNavigator.saveToken("")
        AppNavigator.saveMessageAll(MessageAllDto())
        // The token and user info are cleared before false is posted, so observers reacting to it
        // already find an empty session.
        LoginLiveData.getInstance().value = false
        Log.debug(tag, "logOut")
        activity.finish()
    }
}
