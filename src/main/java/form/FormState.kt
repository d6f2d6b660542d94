/*
 * Sealed form outcomes: empty, error, or a new success instance.
 */
package form

import base.Event

sealed class FormState : Event() {
    object Empty : FormState()

    object Error : FormState()
    class Success : FormState()
}
