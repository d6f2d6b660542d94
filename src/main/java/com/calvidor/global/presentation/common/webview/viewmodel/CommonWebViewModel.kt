/*
 * Holds the observable page title shown by the web view screen, initially empty.
 */
package com.calvidor.global.presentation.common.webview.viewmodel

import androidx.databinding.ObservableField
import app.observe.EntityViewModel

class CommonWebViewModel() : EntityViewModel() {
    val text: ObservableField<String> = ObservableField("")
}
