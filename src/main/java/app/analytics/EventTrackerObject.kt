package app.analytics

import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType
import org.json.JSONArray

/**
 * The tracker as the product detail log service calls it: screen, section, event type and
 * component, with string, number and array params, forwarded to [logEvent]. Null string values
 * are left out.
 */
object EventTracker {
    fun logEvent(
        screenName: ScreenName,
        section: SectionName? = null,
        viewEventType: ViewEventType,
        component: String? = null,
        eventExtra: EventParamKey? = null,
        eventParams: Map<EventParam, String?>? = null,
        customParams: Map<EventParam, Number>? = null,
        extraParams: Map<EventParam, JSONArray>? = null
    ) {
        app.analytics.logEvent(
            pageName = screenName,
            section = section,
            eventName = viewEventType,
            obj = component,
            objectType = eventExtra,
            stringProps = eventParams?.let { params ->
                params.filterValues { it != null }.mapValues { it.value!! }
            },
            numberProps = customParams,
            arrayProps = extraParams
        )
    }
}
