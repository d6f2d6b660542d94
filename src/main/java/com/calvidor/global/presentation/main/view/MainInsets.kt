package com.calvidor.global.presentation.main.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view's bottom by the navigation-bar inset, so the bottom navigation sits above the
 * system bar when the window draws edge to edge.
 */
internal fun applyInsets(view: View) {
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(view)
}
