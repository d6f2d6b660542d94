package app.ui.ext

import android.view.View

/** VISIBLE for true, GONE for false. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
