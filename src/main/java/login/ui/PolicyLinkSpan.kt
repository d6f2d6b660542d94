/*
 * Clickable text span that sends Command.Skip to its listener on each click, whatever view holds
 * it.
 */
package login.ui

import android.text.style.ClickableSpan
import android.view.View
import app.notify.ValueListener
import app.state.Command

/**
 * On each click, this span sends Command.Skip to its listener.
 */
class PolicyLinkSpan(private val eventNotifier: ValueListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        eventNotifier.onChange(Command.Skip)
    }
}
