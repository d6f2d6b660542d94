/*
 * Answers the search home route by launching the search screen, passing no keyword or other scheme
 * data.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.search.view.SearchActivity

class SearchHomeHandler : SchemeHandler {

    override val route = Route.SEARCH_HOME

    override fun handle(context: Context, scheme: SchemeModel) {
        SearchActivity.launch(context)
    }
}
