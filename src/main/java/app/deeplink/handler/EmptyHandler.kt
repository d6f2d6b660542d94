/*
 * Supplies a SchemeHandler for Route.EMPTY whose handle ignores both the context and the scheme.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel

class EmptyHandler : SchemeHandler {

    override val route = Route.EMPTY

    override fun handle(context: Context, scheme: SchemeModel) {
        // An empty route opens nothing.
    }
}
