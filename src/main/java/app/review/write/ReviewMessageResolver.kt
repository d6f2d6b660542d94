/*
 * Turns each ReviewMessageCode into its localized text through the given Context, so callers can
 * pass codes instead of resource ids.
 */
package app.review.write

import android.content.Context
import androidx.annotation.StringRes
import com.calvidor.global.R

class ReviewMessageResolver(
    private val context: Context
) {
    fun resolve(code: ReviewMessageCode): String {
        // The when covers every enum value, so adding a code without a branch fails to compile.
        return when (code) {
            ReviewMessageCode.EMPTY_RATING -> getString(R.string.how_would_you_rate_star_review)
            ReviewMessageCode.SUMMIT -> getString(R.string.your_submission_is_completed)
        }
    }

    fun getString(@StringRes id: Int): String = context.getString(id)

    enum class ReviewMessageCode {
        EMPTY_RATING, SUMMIT
    }
}
