/*
 * Converts one server DecoratedString into styled text. Each entry in types becomes a style span,
 * a parsable color becomes a foreground color span, and a size becomes an absolute pixel size
 * span. The trimmed text is appended, all spans are set across it, and an immutable SpannedString
 * is returned. Because it is a function object, DecoratedStringJoiner can pass it directly as a
 * transform.
 */
package app.text

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.calvidor.global.api.model.reponse.common.DecoratedString

object DecoratedStringFormatter : (DecoratedString) -> CharSequence {
    override fun invoke(string: DecoratedString): CharSequence {
        return SpannableStringBuilder().let { builder ->
            val typeSpans = string.types?.map<String, ParcelableSpan> {
                // Each type string makes one span, so a repeated type makes repeated spans. An
                // unknown string falls back to a normal style.
                when (it) {
                    "ITALIC" -> StyleSpan(Typeface.ITALIC)
                    "STRIKE" -> StrikethroughSpan()
                    "UNDERSCORE" -> UnderlineSpan()
                    "BOLD" -> StyleSpan(Typeface.BOLD)
                    "NORMAL" -> StyleSpan(Typeface.NORMAL)
                    else -> StyleSpan(Typeface.NORMAL)
                }
            } ?: emptyList()
            val colorSpan = string.color?.let {
                try {
                    // parseColor throws on a string it cannot read. The catch then yields null,
                    // and the text keeps its default color.
                    ForegroundColorSpan(Color.parseColor(it))
                } catch (ex: Exception){
                    null }
            }
            // The size is treated as sp and scaled by the system scaledDensity, then truncated.
            // For example, 14 with scaledDensity 2.75 gives 38.5, which becomes 38 px.
            val sizeSpan = string.size?.let {
                try {
                    AbsoluteSizeSpan(
                        (it * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                        false /* size is in pixels, not dip */
                    )
                } catch (ex: Exception){ null
                }
            }
            // listOfNotNull drops a color or size span that was missing or failed, so only valid
            // spans get applied.
            listOfNotNull(*typeSpans.toTypedArray(), colorSpan, sizeSpan).toTypedArray().let {
                // Null text appends nothing, and the spans then cover an empty range.
                string.text?.trim().let { text ->
                    val start = builder.length
                    builder.append(text ?: "")
                    // Every span runs from the start of this text to its end.
                    // SPAN_INCLUSIVE_EXCLUSIVE extends a span to text inserted at its start but
                    // not to text inserted at its end.
                    it.forEach { span ->
                        builder.setSpan(
                            span,
                            start,
                            builder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                SpannedString(builder)
            }
        }
    }
}
