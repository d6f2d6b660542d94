/*
 * Sealed set of view-state events, each carrying its payload: a server environment, a label with
 * text, or a product id.
 */
package app.event.state

import base.Event
import app.prefs.EnvironmentConfig

sealed class EventState : Event() {
    class EnvironmentChanged(val envType: EnvironmentConfig.ServerEnvironment) : EventState()

    class ShowMessage(val label: String, val text: String) : EventState()

    class ProductSelected (val productId:String): EventState()
}
