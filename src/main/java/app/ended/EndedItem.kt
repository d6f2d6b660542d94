package app.ended

import androidx.databinding.ObservableField
import app.mode.DisplayMode
import app.notify.ValueListener
import app.ui.formatDuration
import app.ui.secondsUntil

class EndedItem(
    val id: String,
    val title: String,
    endedAt: String,
    val type: DisplayMode,
    val eventNotifier: ValueListener
) {
    /**
     * Holds the secondsUntil result; formattedEndedAt is computed once and not refreshed on
     * reassignment.
     */
    var endedAt = endedAt.secondsUntil()
    // Formatted from the converted value, not from the raw constructor argument.
    val formattedEndedAt = ObservableField(this.endedAt.formatDuration())
}
