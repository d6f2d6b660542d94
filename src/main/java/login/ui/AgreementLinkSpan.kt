/*
 * Clickable text span that sends Command.Reset to its listener on each click, whatever view was
 * clicked.
 */
package login.ui

import android.text.style.ClickableSpan
import android.view.View
import app.notify.ValueListener
import app.state.Command

/**
 * On each click, this span sends Command.Reset to its listener.
 */
class AgreementLinkSpan(private val eventNotifier: ValueListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        eventNotifier.onChange(Command.Reset)
    }
}
