/*
 * Maps each ErrorCode to its localized message through the Context.
 */
package login.ui

import android.content.Context
import com.calvidor.global.R

class ErrorMessageResolver(private val context: Context) {
    fun getErrorMessage(code: ErrorCode): String {
        // The when is an expression over the enum, so a new ErrorCode will not compile until it
        // gets a branch here.
        return when(code) {
            ErrorCode.INVALID_EMAIL -> getString(R.string.please_enter_a_valid_email_address_dot)
            ErrorCode.INVALID_PASSWORD -> getString(R.string.please_enter_at_least_8_characters_including_letters_and_numbers_dot)
        }
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    enum class ErrorCode {
        INVALID_EMAIL,
        INVALID_PASSWORD
    }
}
