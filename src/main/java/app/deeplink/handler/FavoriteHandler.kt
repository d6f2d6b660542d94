/*
 * Answers the favorite route by opening the main screen on its FAVORITE tab, reading no scheme
 * parameter.
 */
package app.deeplink.handler

import android.content.Context
import scheme.Route
import scheme.SchemeHandler
import scheme.SchemeModel
import app.main.tab.MainTab
import com.calvidor.global.presentation.main.view.MainActivity

class FavoriteHandler : SchemeHandler {

    override val route = Route.FAVORITE

    override fun handle(context: Context, scheme: SchemeModel) {
        MainActivity.startWithMenu(context, MainTab.FAVORITE)
    }
}
