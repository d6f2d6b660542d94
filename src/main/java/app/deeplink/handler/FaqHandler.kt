/*
 * Opens the FAQ screen with the scheme's url parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.user.faq.view.FaqActivity

class FaqHandler : SchemeHandler {

    override val route = Route.FAQ

    override fun handle(context: Context, scheme: SchemeModel) {
        // A missing url still opens the screen, because orEmpty passes an empty string instead of
        // null.
        FaqActivity.start(context, scheme.param["url"].orEmpty())
    }
}
