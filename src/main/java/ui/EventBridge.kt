/*
 * An ImageSource holding a ValueListener. It runs initialize() when constructed and returns the
 * interface's default kind and viewType.
 */
package ui

import app.notify.ValueListener

import imagepicker.ImageSourceType

import sourcepicker.ImageSource

class EventBridge(
    val eventNotifier: ValueListener
) : ImageSource {

    init {
        initialize()
    }

    override val kind: ImageSourceType get() {
        return super.kind
    }

    override val viewType: Int get() {
        return super.viewType
    }
}
