/*
 * Handles taps with one listener class whose two untyped constructor values are cast to different
 * types, depending on the integer kind chosen when it is built.
 */
package app.click

import android.view.View
import app.nav.NavTab
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import com.calvidor.global.presentation.search.view.SearchActivity
import java.util.Objects

// kind 0 runs a snackbar action and dismisses the snackbar; any other kind opens the screen for a tab
class ClickActionListener(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A null or non-Snackbar first value throws here, before any action runs.
                val snackbar = first as Snackbar
                Objects.requireNonNull(snackbar)
                (second as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
            else -> {
                // A null tab, or any tab not listed below, reaches the else branch and opens
                // nothing.
                val tab = first as NavTab?
                val target = second as View
                when (tab) {
                    NavTab.HOME -> MainActivity.startHome(target.context)
                    NavTab.SEARCH -> SearchActivity.launch(target.context)
                    NavTab.MESSAGE -> RenraViaActivity.start(target.context)
                    NavTab.CART -> CartActivity.start(target.context)
                    else -> Unit
                }
            }
        }
    }
}
