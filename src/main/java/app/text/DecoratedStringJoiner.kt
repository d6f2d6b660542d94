/*
 * Formats a list of DecoratedString parts with DecoratedStringFormatter and joins them with single
 * spaces into one spannable text.
 */
package app.text

import android.text.SpannableStringBuilder
import com.calvidor.global.api.model.reponse.common.DecoratedString

object DecoratedStringJoiner {

    @JvmStatic
    fun join(list: List<DecoratedString>?): CharSequence =
        SpannableStringBuilder().also { string ->
            list?.let {
                // The buffer is a SpannableStringBuilder, so each part keeps its spans when
                // appended. A null list gives empty text.
                it.joinTo(
                    buffer = string,
                    separator = " ",
                    transform = DecoratedStringFormatter
                )
            }
        }
}
