/*
 * Opens the featured screen for the scheme's featuredId, passed on as the original string after
 * checking it parses as a Long.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.featured.view.FeaturedActivity

class FeaturedListHandler : SchemeHandler {

    override val route = Route.FEATURED_LIST

    override fun handle(context: Context, scheme: SchemeModel) {
        // No featuredId, or a value such as "abc" that toLongOrNull rejects, opens nothing.
        scheme.param["featuredId"]?.let { featuredId ->
            if(featuredId.toLongOrNull() != null) {
                FeaturedActivity.start(context, featuredId)
            }
        }
    }
}
