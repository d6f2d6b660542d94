package app.ui.ext

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField

// Binding adapters of the sign-in and join forms: the keyboard's done action and field errors.

/**
 * The keyboard's done action runs [action] while [enabled] is not false; the event is consumed
 * only when it ran.
 */
fun TextView.setOnDoneAction(action: (() -> Unit)?, enabled: Boolean?) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE && action != null && enabled != false) {
            action()
            true
        } else {
            false
        }
    }
}

/** Shows the field's error message on the view: the same as [bindErrorText]. */
fun TextView.setErrorText(errorText: ObservableField<String>?) = bindErrorText(errorText)
