package app.toolbar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.notify.ValueListener

/**
 * Toolbar model of the picker screens: the title text with its expand arrow, and the listener that
 * gets the toolbar's close and title clicks.
 */
class ToolbarState(val events: ValueListener) {
    val title = Title()

    class Title {
        val text = ObservableField<String>()
        val expanded = ObservableBoolean(false)
    }
}
