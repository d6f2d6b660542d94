/*
 * A shared no-argument function that does nothing, for optional callbacks.
 */
package app.imagepicker

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
