/*
 * Builds the language-pair dialog anew on each show. Two spinners over the fixed language list
 * start at the indexes remembered from the last confirm. Confirming stores the new indexes and
 * reports the matching LanguageDto pair. Because the indexes live in the picker, reusing one
 * instance keeps the last choice, while a new instance starts again from the first and second
 * entries.
 */
package d5

import android.app.Activity
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.garrotix.mylibrary.dto.LanguageDto

/**
 * A dialog with two lists, the language to translate from and the one to translate to; confirming
 * hands both to the listener.
 */
class LanguagePicker(private val activity: Activity, private val listener: LanguageSelectListener) {

    interface LanguageSelectListener {
        fun onLanguageSelected(from: LanguageDto, to: LanguageDto)
    }

    /**
     * The listener receives entries of this list by position, so order matters: index 0 is the
     * default source and index 1 the default target.
     */
    private val languages = listOf(
        LanguageDto("中文", "zh"), LanguageDto("英语", "en"), LanguageDto("日语", "jp"),
        LanguageDto("韩语", "kor"), LanguageDto("法语", "fra"), LanguageDto("德语", "de"),
        LanguageDto("俄语", "ru"), LanguageDto("西班牙语", "spa")
    )
    private var fromIndex = 0
    private var toIndex = 1

    fun show() {
        val names = languages.map { it.text }
        val fromSpinner = Spinner(activity)
        val toSpinner = Spinner(activity)
        listOf(fromSpinner to fromIndex, toSpinner to toIndex).forEach { (spinner, index) ->
            spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, names)
            spinner.setSelection(index)
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 on both spinners splits the row into two equal halves.
            addView(fromSpinner, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(toSpinner, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        AlertDialog.Builder(activity)
            .setTitle("选择语言")
            .setView(content)
            .setPositiveButton("确定") { _, _ ->
                fromIndex = fromSpinner.selectedItemPosition
                toIndex = toSpinner.selectedItemPosition
                listener.onLanguageSelected(languages[fromIndex], languages[toIndex])
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
