package ui

import app.notify.ValueListener

import imagepicker.ImageSourceType

import sourcepicker.ImageSource

class EventBridge(
    val eventNotifier: ValueListener
) : ImageSource {

    /**
     * initItem runs during construction, before any caller can use the object.
     */
    init {
        initItem()
    }

    /**
     * These overrides only defer to the ImageSource defaults.
     */
    override fun getKind(): ImageSourceType {
        return super.getKind()
    }

    override fun getViewType(): Int {
        return super.getViewType()
    }
}
