/*
 * Routes bottom navigation menu taps to the main activity. When host.t is set and the tapped item
 * is already the host's selected item, the activity's current tab picks a TabAction. Otherwise the
 * matching MainTab becomes the activity's current menu. It returns true for that reselect case or
 * when the item is already selected in the view, and false otherwise.
 */
package app.navigation2

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.main.tab.MainTab
import app.main.tab.TabAction
import com.appsflyer.internal.a_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calvidor.global.presentation.main.view.MainActivity
import listeners.ItemSelectedLambda
import app.navigation2.g_2

class MainNavItemListener(
    val host: g_2
) : MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val reselectListener = host.t
        // the already selected tab was tapped again
        if (reselectListener != null && item.itemId == host.selectedItemId) {
            val mainActivity = (reselectListener as a_2).p as MainActivity
            when (mainActivity.currentMenu) {
                // HOME sends close and FAVORITE sends open; any other tab does nothing, but the
                // tap still counts as handled.
                MainTab.HOME -> mainActivity.viewModel.onAction(TabAction.TabActionClose)
                MainTab.FAVORITE -> mainActivity.viewModel.onAction(TabAction.TabActionOpen)
                else -> {
                }
            }
            return true
        } else {
            val selectListener = host.s
            if (selectListener != null) {
                val lambda = selectListener as ItemSelectedLambda
                val view = lambda.view as BottomNavigationView
                val mainActivity = lambda.activity as MainActivity
                // An item id with no matching MainTab leaves currentMenu unchanged.
                val selected = MainTab.values().firstOrNull { it.id == item.itemId }
                if (selected != null) {
                    mainActivity.currentMenu = selected
                }
                // Returns true only when the view already shows this item as selected; a new
                // selection falls through to false.
                if (item.itemId == view.selectedItemId) {
                    return true
                }
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
