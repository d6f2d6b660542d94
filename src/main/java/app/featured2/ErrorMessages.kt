/*
 * Turns each MessageCode into a localized string resource read through the held Context.
 */
package app.featured2

import android.content.Context
import com.calvidor.global.R

class ErrorMessages(val context: Context) {

    /**
     * An id with no matching resource makes Context.getString throw Resources.NotFoundException.
     */
    fun getString(res: Int): String {
        return context.getString(res)
    }

    /**
     * The when is exhaustive over MessageCode, so a new constant will not compile until it has a
     * string here.
     */
    fun getMessage(code: MessageCode): String {
        return when (code) {
            MessageCode.EVENT_ENDED -> getString(R.string.the_event_has_ended_dot_please_checkout_other_)
            MessageCode.DEFAULT_ERROR -> getString(R.string.an_error_occurred_dot_please_try_again_dot)
            MessageCode.REFRESH -> getString(R.string.refresh)
        }
    }

    fun showWarning(code: WarningCode) {
        when(code) {
            WarningCode.ICON_WARNING -> {
            }
        }
    }

    enum class MessageCode {
        EVENT_ENDED,
        DEFAULT_ERROR,
        REFRESH
    }

    enum class WarningCode {
        ICON_WARNING
    }

}
