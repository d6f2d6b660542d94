package app.nav

import android.view.View
import app.click.ClickActionListener
import app.ui.ViewClickExtensions

fun View.bindNavTab(kind: NavTab?) {
    // kind may be null and is passed through unchanged, with this view and code 1.
    ViewClickExtensions.setOnClick(this, ClickActionListener(kind, this, 1))
}
