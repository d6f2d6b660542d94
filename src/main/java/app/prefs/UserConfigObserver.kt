/*
 * Hands this lifecycle owner and the callback to a new UserConfigChangeObserver.
 */
package app.prefs

import androidx.lifecycle.LifecycleOwner
import base.Event
import com.calvidor.global.common.manager.UserConfigChangeObserver

internal fun LifecycleOwner.observeUserConfigChanges(callback: (Event) -> Unit) {
    UserConfigChangeObserver(this, callback)
}
