/*
 * Opens the developer screen only when the scheme carries a code parameter equal to the fixed
 * value compared below.
 */
package app.deeplink.handler

import android.content.Context
import android.content.Intent
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity

class DeveloperModeHandler : SchemeHandler {

    override val route = Route.DEVELOPER_MODE

    override fun handle(context: Context, scheme: SchemeModel) {
        // Without a code parameter, or with any other value, the call returns without starting
        // anything.
        scheme.param["code"]?.let { code ->
            if(code == "OhAxSWLeC7") {
                context.startActivity(Intent(context, DeveloperActivity::class.java))
            }
        }
    }
}
