/*
 * Reads phone contacts into a process-wide cache after asking for contact permissions, then hands
 * them to a callback. queryContacts fills contactCache from the phone-number provider, making one
 * ContactDto per phone row. Every later call returns the cached list while it is non-empty, so
 * later address-book changes are not seen. requestContactsPermission is the public entry, and its
 * callback runs only when permission is granted.
 */
package com.peldenor.message.utils.general

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import com.peldenor.message.ui.dto.contact.ContactDto
import utils.PermissionRequester
import utils.PermissionResultCallback

object ContactUtils {

    /**
     * Shared for the whole process and returned directly, so every caller gets this same list
     * instance.
     */
    private val contactCache = arrayListOf<ContactDto>()

    /**
     * 读取联系人列表
     */
    private fun queryContacts(context: Context): List<ContactDto> {
        // A non-empty cache skips the query. An empty result, or a failed read that cleared the
        // cache, makes the next call query again.
        if (contactCache.size > 0) return contactCache
        // sort_key is requested here, but the loop below never reads it.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            "sort_key",
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection, null, null, null
        )
        cursor?.run {
            try {
                while (moveToNext()) {
                    //取得联系人名字
                    val nameFieldColumnIndex: Int =
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    // A missing column gives an empty name or number instead of throwing.
                    val name = if (nameFieldColumnIndex >= 0) {
                        getString(nameFieldColumnIndex)
                    } else {
                        ""
                    }
                    //取得电话号码
                    val numberFieldColumnIndex = getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    var number = if (numberFieldColumnIndex >= 0) {
                        getString(numberFieldColumnIndex)
                    } else {
                        ""
                    }
                    // Only spaces are stripped, e.g. "555 0100" becomes "5550100"; dashes and
                    // other separators stay.
                    number = number.replace(" ", "")
                    val dto = ContactDto(name, number)
                    contactCache.add(dto)
                }
            } catch (ignored: Exception) {
                // A read that throws keeps no partial list: the next call queries again.
                contactCache.clear()
            } finally {
                // The cursor is closed whether the loop finishes or throws.
                close()
            }
        }
        return contactCache
    }

    /**
     * 获取联系人列表
     */
    interface ContactsCallback {
        fun onContactsLoaded(contacts: List<ContactDto>)
    }

    /**
     * 请求通讯录权限
     */
    fun requestContactsPermission(activity: AppCompatActivity, callback: ContactsCallback?) {
        val permissions = arrayListOf<String>()
        // Write and read permissions are requested together. Denial does nothing, so the callback
        // is not called in that case.
        permissions.add(Manifest.permission.WRITE_CONTACTS)
        permissions.add(Manifest.permission.READ_CONTACTS)
        PermissionRequester.request(activity, permissions, object : PermissionResultCallback {
            override fun onGranted() {
                callback?.onContactsLoaded(queryContacts(activity))
            }

            override fun onDenied() {

            }
        })
    }
}
