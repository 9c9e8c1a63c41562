package account

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.peldenor.message.base.MyApplication
import com.peldenor.message.livedata.HomeChangeLiveData
import com.peldenor.message.livedata.UserListLiveData
import com.peldenor.message.ui.activity.login.LoginActivity
import com.peldenor.message.ui.dto.my.MessageAllDto
import com.peldenor.message.ui.dto.user.SelectUserDto
import toast.ToastUtils

/**
 * The signed-in session: the token and the user's info (MessageAllDto, kept as JSON), both in
 * SharedPreferences, the login checks that send a signed-out user to the login screen, and the
 * screens the API's error codes lead to.
 */
object AppNavigator {
    private const val PREFS_NAME = "app_navigator"
    private const val KEY_TOKEN = "token"
    private const val KEY_MESSAGE_ALL = "message_all"

    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        MyApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as empty, and checkLogin treats an empty token as signed out, so
     * saveToken("") signs the user out.
     */
    fun getToken(): String = prefs().getString(KEY_TOKEN, "").orEmpty()

    @get:JvmName("token")
    val token: String get() = getToken()

    fun saveToken(token: String) {
        // apply() changes the in-memory value at once, so a getToken() right after sees it, while
        // the disk write happens later.
        prefs().edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * True with a saved token. Otherwise false, and when toLogin is set the login screen opens.
     */
    fun checkLogin(context: Context, toLogin: Boolean = true): Boolean {
        if (getToken().isNotEmpty()) {
            return true
        }
        if (toLogin) {
            LoginActivity.start(context)
        }
        return false
    }

    fun requireLogin(context: Context): Boolean = checkLogin(context)

    fun isLoggedIn(context: Context, toLogin: Boolean): Boolean = checkLogin(context, toLogin)

    fun saveMessageAll(messageAll: MessageAllDto?) {
        // Gson writes a null argument as the JSON literal null; getMessageAll reads that back as
        // null and returns an empty MessageAllDto.
        prefs().edit().putString(KEY_MESSAGE_ALL, gson.toJson(messageAll)).apply()
    }

    fun saveMessages(messageAll: MessageAllDto?) = saveMessageAll(messageAll)

    /** The saved user info; an empty one before any was saved. */
    fun getMessageAll(): MessageAllDto =
        gson.fromJson(prefs().getString(KEY_MESSAGE_ALL, null), MessageAllDto::class.java) ?: MessageAllDto()

    fun currentUser(): MessageAllDto = getMessageAll()

    fun getUserInfo(): MessageAllDto = getMessageAll()

    @get:JvmName("userInfo")
    val userInfo: MessageAllDto get() = getMessageAll()

    /** The session has expired (code 21014): the user signs in again. */
    fun navigateToLogin(activity: Activity) {
        LoginActivity.start(activity)
    }

    /** The server failed (code 8226): there is no error screen, the user is told so. */
    fun navigateToError(activity: Activity) {
        ToastUtils.show("服务器错误")
    }

    /**
     * Shows the send page (as ContactAdapter's rows do) and hands it the chosen contact list, which
     * it observes in UserListLiveData.
     */
    fun sendSelectUser(selectUser: SelectUserDto) {
        HomeChangeLiveData.getInstanceLazy().value = "FragmentType_Send"
        UserListLiveData.getInstanceLazy().value = selectUser
    }
}
