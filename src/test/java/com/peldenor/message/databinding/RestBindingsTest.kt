/*
 * Checks SmsListAdapter's data-bound rows in a RecyclerView. A sent SMS and a failed one are
 * bound, and each row's binding is read back to check its status colour, note visibility and note
 * text. A tap on the failed row must hand that exact SMSDto to the listener.
 */
package com.peldenor.message.databinding

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.layOut
import com.peldenor.message.R
import com.peldenor.message.ui.adapter.sms.SmsListAdapter
import com.peldenor.message.ui.dto.home.SMSDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestBindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun smsRowsColourTheStatusShowTheNoteOnFailureAndReportTheTap() {
        val adapter = SmsListAdapter()
        var chosen: SMSDto? = null
        adapter.setOnSmsSelectedListener(object : SmsListAdapter.OnSmsSelectedListener {
            override fun onSmsSelected(smsDto: SMSDto) { chosen = smsDto }
        })
        // The two items differ in the third argument, the status word and the note, which is null
        // on the first.
        val failed = SMSDto("通知", "你好", 2, "失败", "号码无效", "2024-01-02")
        adapter.setDatas(listOf(SMSDto("通知", "你好", 1, "成功", null, "2024-01-01"), failed))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // The list is 1600 px tall so both rows are laid out as children 0 and 1; the idle then
        // runs pending binding work.
        layOut(list, 480, 1600)
        shadowOf(Looper.getMainLooper()).idle()

        // DataBindingUtil.bind returns the binding already attached to the row's root view, so
        // these are the adapter's own bindings.
        val sent = list.getChildAt(0).let { DataBindingUtil.bind<AdapterSmsListBinding>(it)!! }
        val failedRow = list.getChildAt(1).let { DataBindingUtil.bind<AdapterSmsListBinding>(it)!! }
        assertEquals(ContextCompat.getColor(context, R.color.sms_success), sent.statusText.currentTextColor)
        assertEquals(View.GONE, sent.noteLayout.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.sms_fail), failedRow.statusText.currentTextColor)
        assertEquals(View.VISIBLE, failedRow.noteLayout.visibility)
        assertEquals("号码无效", failedRow.noteText.text.toString())
        failedRow.containerLayout.performClick()
        // assertSame requires the listener to get the very object passed to setDatas, not a copy.
        assertSame(failed, chosen)
    }
}
