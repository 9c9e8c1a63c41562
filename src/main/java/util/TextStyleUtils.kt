package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenor.message.R

object TextStyleUtils {
    /**
     * Titles do not nest: [^》]* stops at the first closing bracket, and an unclosed 《 stays
     * uncoloured.
     */
    private val titlePattern = Regex("《[^》]*》")

    /**
     * Colours each 《…》 title in the view's text (the agreement names) in the link colour.
     */
    fun applyStyle(textView: TextView) {
        val text = SpannableString(textView.text)
        val color = ContextCompat.getColor(textView.context, R.color.word_select)
        titlePattern.findAll(text).forEach {
            // range.last is inclusive while setSpan's end is exclusive, hence the + 1.
            text.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    /**
     * The first character of a name, as shown in the round avatar beside a contact.
     */
    fun styleText(name: String): CharSequence = name.take(1)
}
