/*
 * Singleton of mixed helpers: rethrowing with a suppressed cause, sRGB color blending, string
 * interleaving, index mapping, null-safe equality and clamping, plus a Resolver that reads from
 * the current Session. blendColor unpacks ARGB channels, converts RGB to linear with srgbToLinear,
 * interpolates with MathUtils.lerp, then converts back with linearToSrgb and repacks.
 */
package app.media

import kotlin.Unit
import script.ContextHolder
import script.Session
import startup.Initializer
import flags.Defaults
import flags.Resolver
import kotlinx.coroutines.flow.FlowCollector
import math.MathUtils

object ColorUtils : Initializer, Resolver {

    suspend fun invokeSafely(
        collector: FlowCollector<*>,
        action: suspend (FlowCollector<*>, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            action(collector, cause)
        } catch (t: Throwable) {
            // If action throws, the original cause is attached as suppressed unless it is null or
            // the same object, then the new throwable is rethrown.
            if (cause !== null && cause !== t) {
                t.addSuppressed(cause)
            }
            throw t
        }
    }

    fun blendColor(fraction: Float, startColor: Int, endColor: Int): Int {
        // Equal colors return unchanged, skipping the float round trip that could shift a channel
        // by rounding.
        if(startColor==endColor) return startColor
        // Channels are scaled to 0..1; alpha stays linear while RGB goes through srgbToLinear,
        // e.g. a channel of 128 gives about 0.502, then about 0.216.
        val startA = ((startColor shr 24) and 0xFF) / 255.0f
        val startR = srgbToLinear(((startColor shr 16) and 0xFF) / 255.0f)
        val startG = srgbToLinear(((startColor shr 8) and 0xFF) / 255.0f)
        val startB = srgbToLinear((startColor and 0xFF) / 255.0f)
        val endA = ((endColor shr 24) and 0xFF) / 255.0f
        val endR = srgbToLinear(((endColor shr 16) and 0xFF) / 255.0f)
        val endG = srgbToLinear(((endColor shr 8) and 0xFF) / 255.0f)
        val endB = srgbToLinear((endColor and 0xFF) / 255.0f)

        // compute the interpolated color in linear space
        val a = MathUtils.lerp(endA, startA, fraction, startA)
        val r = MathUtils.lerp(endR, startR, fraction, startR)
        val g = MathUtils.lerp(endG, startG, fraction, startG)
        val b = MathUtils.lerp(endB, startB, fraction, startB)

        // convert back to sRGB in the [0..255] range; alpha is only scaled
        val blendedA = a * 255.0f
        val blendedR = linearToSrgb(r) * 255.0f
        val blendedG = linearToSrgb(g) * 255.0f
        val blendedB = linearToSrgb(b) * 255.0f
        // Each channel is rounded and shifted back into ARGB order; an alpha of 255 sets the top
        // bit, so opaque results are negative Ints.
        return (Math.round(blendedA) shl 24) or (Math.round(blendedR) shl 16) or
                (Math.round(blendedG) shl 8) or Math.round(blendedB)
    }
    fun interleave(s1: String, s2: String): String {
        val diff = s1.length - s2.length
        // s1 must be equal in length or exactly one longer, e.g. "abc" and "de" give "adbec";
        // other lengths throw IllegalArgumentException.
        require(diff in 0..1) {
            "Invalid input received"
        }

        val out = StringBuilder(s1.length + s2.length)
        for(i in 0 until s1.length) {
            out.append(s1[i])
            if(s2.length > i) {
                out.append(s2[i])
            }
        }
        return out.toString()
    }
    /**
     * Returns i + 1 for i in 0..5 and 1 otherwise, e.g. 3 gives 4, while 6 and -1 both give 1.
     */
    fun matchStepIndex(i: Int): Int {
        for (iter in intArrayOf(1, 2, 3, 4, 5, 6)) {
            if (iter - 1 == i) {
                return iter
            }
        }
        return 1
    }

    override fun resolve(): Any {
        // reads the defaults before resolving
        val items = Defaults.ITEMS
        // The cast fails if the current context value is not a Session.
        return (ContextHolder.current.get() as Session).getVersion().toInt()
    }
    fun equalsNullSafe(a: Any?, b: Any?): Boolean {
        // True for the same reference or both null; a null a with non-null b gives false.
        val l = a === b || a != null && a.equals(b)
        return l
    }

    fun srgbToLinear(color: Float): Float {
        // Standard sRGB decode: linear segment up to 0.04045, otherwise a 2.4 power curve.
        return if (color <= 0.04045f) color / 12.92f else Math.pow(((color + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }


    fun clamp(x: Int, low: Int, high: Int): Int {
        // With low greater than high the low check wins, e.g. clamp(5, 6, 3) returns 6.
        return if(x < low) low else if(x > high) high else x
    }

    fun linearToSrgb(color: Float): Float {
        // Inverse of srgbToLinear: the exponent is 1/2.4, and 0.0031308 * 12.92 lands on the
        // 0.04045 threshold.
        return if (color <= 0.0031308f) color * 12.92f else (Math.pow(color.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }
}
