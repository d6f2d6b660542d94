/*
 * Answers the notice route by starting the notice screen, reading no scheme parameters.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.notice.view.NoticeActivity

class NoticeHandler : SchemeHandler {

    override val route = Route.NOTICE

    override fun handle(context: Context, scheme: SchemeModel) {
        NoticeActivity.start(context)
    }
}
