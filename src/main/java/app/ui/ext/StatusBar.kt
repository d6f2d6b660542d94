package app.ui.ext

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * true: light (white) status bar icons, for a dark or image background; false: dark icons.
 */
fun Activity.setLightStatusBarIcons(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !light
}
