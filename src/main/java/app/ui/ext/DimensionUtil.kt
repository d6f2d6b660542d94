package app.ui.ext

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** dp to pixel conversion with the display metrics of the given context. */
object DimensionUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun toPx(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPx(context: Context, dp: Float): Int = dpToPx(context, dp)
}
