/*
 * Lays the content out from the screen's top edge and gives the status bar a see-through colour.
 */
package ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lets the content draw under a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        // statusBarColor only takes effect once the translucent flag is cleared and the window
        // draws the bar background.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}
