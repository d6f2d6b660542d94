/*
 * Single-method callback for an ActionEvent, so a lambda can implement it.
 */
package app.notify

import uievent.ActionEvent

fun interface ActionListener {
    fun onAction(action: ActionEvent)
}
