/*
 * Sets the view's click listener to a new ClickActionListener built from the tab, which may be
 * null, and the view itself.
 */
@file:JvmName("NavTabViews")

package app.nav

import android.view.View
import app.click.ClickActionListener
import app.ui.setClickListener

fun View.bindNavTab(kind: NavTab?) {
    setClickListener(ClickActionListener(kind, this, 1))
}
