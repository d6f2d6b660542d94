/*
 * A reusable no-op view callback, the default negative-button listener.
 */
package app.dialog

import android.view.View

object EmptyViewListener : (View) -> Unit{
    override fun invoke(view: View) = Unit

}
