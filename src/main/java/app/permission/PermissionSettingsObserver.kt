/*
 * Serves a permission request screen: each emitted Event is unwrapped through
 * getContentIfNotHandled, and only an OpenSettings action acts, leaving the screen for system
 * settings; any other entity or a null value is ignored.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.event.Event
import app.permission.action.PermissionAction
import com.calvidor.global.common.imagepicker.presentation.permission.view.PermissionRequestActivity

class PermissionSettingsObserver<T>(private val activity: PermissionRequestActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value.also { event ->
            (event as Event<*>?)?.also { contentEvent ->
                contentEvent.getContentIfNotHandled()?.also { eventEntity ->
                    // Opens the app's system settings page and closes the permission screen.
                    if (eventEntity is PermissionAction.OpenSettings) {
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.addCategory("android.intent.category.DEFAULT")
                        // The package URI names this app, so the settings page opened is this
                        // app's own details page.
                        intent.data = Uri.fromParts("package", activity.baseContext.packageName, null)
                        activity.startActivity(intent)
                        // Finishing right after startActivity means returning from settings does
                        // not come back to this screen.
                        activity.finish()
                    }
                }
            }
        }
    }
}
