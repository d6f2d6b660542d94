package app.ui.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calvidor.global.presentation.search.view.SearchActivity

/** Shows the soft keyboard for this view. */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Hides the soft keyboard opened for [view]. */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focus listener of the search input; type 1 mirrors the input's focus into the search state's
 * focused flag.
 */
class FocusChangeListener(private val activity: SearchActivity, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            1 -> activity.getViewModel().keywordState.focused.set(hasFocus)
        }
    }
}
