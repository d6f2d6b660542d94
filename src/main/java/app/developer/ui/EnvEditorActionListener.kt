/*
 * Handles the editor action of a DeveloperActivity text field: pressing GO with non-empty text
 * opens that text as a product id and then empties the field.
 */
package app.developer.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity

class EnvEditorActionListener(private val activity: DeveloperActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        with(activity) {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val productId = v?.text?.toString().orEmpty()
                if (productId.isNotEmpty()) {
                    openProductDetail(productId)

                    v?.text = ""
                }
            }
            // True is returned for every action id, not only GO, so each editor action is reported
            // as consumed.
            return true
        }
    }
}
