/*
 * A reusable no-op view callback, the default positive-button listener.
 */
package app.dialog

import android.view.View

object EmptyViewAction : (View) -> Unit {
    override fun invoke(view: View) = Unit

}
