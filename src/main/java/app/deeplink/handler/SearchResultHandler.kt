/*
 * Opens the search screen on the scheme's keyword, building the Intent here with three extras
 * rather than calling a start helper.
 */
package app.deeplink.handler

import android.content.Context
import android.content.Intent
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import com.calvidor.global.presentation.search.view.SearchActivity

class SearchResultHandler : SchemeHandler {

    override val route = Route.SEARCH_RESULT

    override fun handle(context: Context, scheme: SchemeModel) {
        // A missing keyword parameter opens nothing.
        scheme.param["keyword"]?.let { keyword ->
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra("search_keyword", keyword)
                putExtra("start_with_result", true)
                putExtra("keyword_channel_name", "app_scheme")
            }
            // The activity is started from the given context as is, and no Intent flags are added
            // here.
            context.startActivity(intent)
        }
    }
}
