/*
 * Indents the wrapped lines of a bulleted paragraph so they line up after the bullet. While the
 * first line is drawn, the span reads its first two characters. If they match a listed bullet once
 * trimmed, it stores their measured width. Later lines use that stored width as their leading
 * margin, and the first line gets none.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class BulletIndentSpan(
    indentDelimiters: List<String> = BulletIndentSpan.indentDelimiters,
) : LeadingMarginSpan {

    private val delimiters: List<String> = indentDelimiters

    private var leadingMargin = 0

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout,
    ) {
        if (!first) {
            return
        }

        // Fewer than two characters makes subSequence throw; the early return then keeps the
        // margin from the previous paragraph.
        val delimiter = runCatching { text.subSequence(start, start + 2).toString() }
            .getOrNull()
            ?: return

        leadingMargin = if (delimiters.contains(delimiter.trimEnd())) {
            paint.measureText(delimiter).toInt()
        } else {
            0
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) {
            0
        } else {
            leadingMargin
        }
    }

    companion object {

        val indentDelimiters: List<String> = listOf(
            "ㆍ",
            "•",
        )
    }
}
