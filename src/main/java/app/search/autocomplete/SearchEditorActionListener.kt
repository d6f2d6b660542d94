/*
 * Starts a search from the view model's current keyword when the keyboard's search action fires,
 * tagging it as a user search.
 */
package app.search.autocomplete

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.search.model.SearchSource
import com.calvidor.global.presentation.search.view.SearchActivity

class SearchEditorActionListener ( val searchActivity: SearchActivity ) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // A null or empty keyword starts no search.
                searchActivity.getViewModel().keywordState.keyword.value?.let { it ->
                    if (it.isNotEmpty()) {
                        searchActivity.search(it, SearchSource.user)
                    }

                }
            }
        }
        // True is returned for every action id, so the event counts as handled even when no search
        // was started.
        return true
    }

}
