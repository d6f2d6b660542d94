/*
 * Builds analytics events from typed arguments and hands each one to the shared EventLogger
 * instance as a task. logEvent fills an EventPayload.Builder, setting each optional field only
 * when it is given, and sends a BuildLogTask. logWebEvent forwards its raw JSON string, which may
 * be null, in a ParseLogTask tagged as Web.
 */
package app.analytics

import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.PlatformType
import app.tracking.ScreenName
import app.tracking.ScrollTarget
import app.tracking.SectionName
import app.tracking.ViewEventType
import org.json.JSONArray

public fun logEvent(
    label: ScrollTarget? = null,
    pageName: ScreenName,
    section: SectionName? = null,
    eventName: ViewEventType,
    obj: String? = null,
    objectType: EventParamKey? = null,
    stringProps: Map<EventParam, String>? = null,
    numberProps: Map<EventParam, Number>? = null,
    arrayProps: Map<EventParam, JSONArray>? = null
) {
    val eventBuilder = EventPayload.Builder().apply {
        label?.let { logLabel = it }
        this.pageName = pageName
        section?.let { this.section = it }
        this.eventName = eventName
        obj?.let { this.objectValue = it }
        objectType?.let { this.objectType = it }

        // Bare names here resolve to the function parameters, which shadow the builder's members,
        // so this. is needed to reach the builder's maps. Keys become each param's name, so two
        // params with the same name leave one value.
        stringProps
            ?.forEach { (key, value) ->
                this.stringProps[key.name] = value
            }

        numberProps
            ?.forEach { (key, value) ->
                this.numberProps[key.name] = value
            }

        arrayProps
            ?.forEach { (key, value) ->
                this.arrayProps[key.name] = value
            }
    }

    EventLogger.getInstance().let {
        it.internalSendEvent(
            BuildLogTask(
                it,
                EventPayload(eventBuilder)
            )
        )
    }
}

public fun logWebEvent(rawJson: String?) {
    EventLogger.getInstance().let {
        it.internalSendEvent(
            ParseLogTask(
                it,
                rawJson,
                PlatformType.Web
            )
        )
    }
}
