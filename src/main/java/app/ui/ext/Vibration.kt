package app.ui.ext

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Length of the short feedback vibration, in milliseconds. */
private const val SHORT_VIBRATION_MILLIS = 50L

/** A short one-shot vibration, as feedback for a completed action (e.g. a follow). */
fun Context.vibrateShort() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(SHORT_VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(SHORT_VIBRATION_MILLIS)
    }
}
