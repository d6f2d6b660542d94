package app.prefs

import androidx.lifecycle.x_2
import app.config.Event
import com.calvidor.global.common.manager.UserConfigChangeObserver

/**
 * Builds an observer bound to this receiver and does not keep the instance.
 */
internal fun x_2.observeUserConfigChanges(callback: (Event) -> Unit) {
    UserConfigChangeObserver(this, callback)
}
