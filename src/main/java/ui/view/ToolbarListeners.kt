package ui.view

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/**
 * Shared toolbar click listeners.
 */
object ToolbarListeners {
    /** Navigation icon: back, as the system back button would, on the activity showing the toolbar. */
    val backClickListener = View.OnClickListener { view ->
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        when (context) {
            is ComponentActivity -> context.onBackPressedDispatcher.onBackPressed()
            is Activity -> context.finish()
        }
    }
}
