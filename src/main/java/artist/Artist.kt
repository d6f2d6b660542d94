package artist

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

/**
 * One artist as the screens show it (artist home profile, the product detail seller row). The
 * row's binding reads the fields directly; following is observed by the follow button and is
 * toggled in place when the user follows or unfollows. events receives the row's clicks.
 */
class Artist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String,
    @JvmField val description: String,
    @JvmField val rating: Float,
    @JvmField val ratingSummary: String,
    @JvmField val following: ObservableBoolean,
    @JvmField val events: ValueListener
)
