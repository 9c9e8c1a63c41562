/*
 * Stand-in for the outside translation engine (an online machine-translation service, not
 * rebuilt here): it lets TranslateApi and the translate screen run and shows their result path.
 * It translates nothing; each line comes back marked with the language pair it was asked for.
 */
package h5

import com.garrotix.mylibrary.dto.TranslateDto

object TranslateEngine {
    fun translate(text: String, from: String, to: String): List<TranslateDto> =
        text.lines().map { TranslateDto(it, "[$from→$to] $it") }
}
