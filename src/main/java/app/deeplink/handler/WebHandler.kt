/*
 * Opens the shared web view screen on the scheme's url parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity

class WebHandler : SchemeHandler {

    override val route = Route.WEB

    override fun handle(context: Context, scheme: SchemeModel) {
        // Without a url nothing opens, and the third start argument is always passed as null.
        scheme.param["url"]?.let { url ->
            CommonWebViewActivity.start(context, url, null)
        }
    }
}
