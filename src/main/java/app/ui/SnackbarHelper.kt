/*
 * Shows a short snackbar with one action, styled with app colors and text appearances and
 * optionally anchored to anchorView. showSnackbarSimple does the same with no anchor.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.calvidor.global.R

object SnackbarHelper {

    fun showSnackbar(context: Context, view: View, anchorView: View?, text: String, actionText: String, action: () -> Unit) {

        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        snackbar.setAnchorView(anchorView)

        snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.gray_333))

        // The snackbar's root view holds SnackbarContentLayout as its first child, and its action
        // view is recolored here before setAction shows it.
        val contentLayout =
        (snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout
        contentLayout.actionView.setTextColor(ContextCompat.getColor(context, R.color.secondary_350))
        // Wrapping action drops the clicked View argument, so callers pass a plain no-argument
        // lambda.
        snackbar.setAction(actionText) { action() }


        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Turning font padding off trims the extra space above and below the message text.
        textView?.includeFontPadding = false

        val actionView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
        actionView?.setTextAppearance(R.style.SnackBarActionText)



        snackbar.show()
    }

    @JvmStatic
    fun showSnackbarSimple(context: Context, view: View, text: String, actionText: String, action: () -> Unit) {
        showSnackbar(context, view, null, text, actionText, action)
    }
}
