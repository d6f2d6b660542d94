/*
 * Answers the message list route by starting RenraViaActivity, with no scheme parameters read.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.message.home.view.RenraViaActivity

class MessageListHandler : SchemeHandler {

    override val route = Route.MESSAGE_LIST

    override fun handle(context: Context, scheme: SchemeModel) {
        RenraViaActivity.start(context)
    }
}
