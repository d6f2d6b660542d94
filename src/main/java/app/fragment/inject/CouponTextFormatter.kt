/*
 * Builds the coupon label: the localized coupons string, followed only for a positive count by a
 * space and the count in bold and the primary color, returned as an immutable SpannedString.
 */
package app.fragment.inject

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.calvidor.global.R

class CouponTextFormatter(val context: Context) {

    fun formatCouponCount(totalCount: Int): CharSequence {

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(context.getString(R.string.coupons))

        // A zero or negative count gives the bare label; a count of 3 gives the label plus " 3".
        if (totalCount > DEFAULT_VALUE) {
            val gotCouponColor = ContextCompat.getColor(context, R.color.primary_500)
            val gotCouponColorSpan = ForegroundColorSpan(gotCouponColor)
            val gotCouponColorSpanStart = stringBuilder.length

            val gotCouponBoldSpan = StyleSpan(Typeface.BOLD)
            // Both spans start at the label's end, so the leading space is styled too.
            val couponBoldStart = stringBuilder.length

            stringBuilder.append(String().plus(" " + totalCount))
            stringBuilder.setSpan(gotCouponBoldSpan, couponBoldStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(gotCouponColorSpan, gotCouponColorSpanStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return SpannedString(stringBuilder)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
