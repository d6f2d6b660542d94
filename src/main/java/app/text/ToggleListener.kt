/*
 * Callback that receives the new on or off state after a toggle. As a fun interface, it can be
 * written as a lambda.
 */
package app.text

fun interface ToggleListener {
    fun onToggled(toggled: Boolean)
}
