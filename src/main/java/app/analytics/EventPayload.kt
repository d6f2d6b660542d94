/*
 * Holds one analytics event's fields, copied from a mutable Builder at construction, for
 * BuildLogTask to serialize. The typed top-level fields are nullable and are omitted from the JSON
 * when unset. The five property maps are the builder's own map objects, not copies, so mutating
 * them through the builder after construction changes the payload too.
 */
package app.analytics

import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ScrollTarget
import app.tracking.SectionName
import app.tracking.ViewEventType
import org.json.JSONArray
import org.json.JSONObject

class EventPayload(builder: Builder) {
    val logLabel: ScrollTarget? = builder.logLabel
    val pageName: ScreenName? = builder.pageName
    val section: SectionName? = builder.section
    val eventName: ViewEventType? = builder.eventName
    val objectValue: String? = builder.objectValue
    val objectType: EventParamKey? = builder.objectType
    /**
     * The only mutable field, so the array can be replaced after the payload is built.
     */
    var objects: JSONArray? = builder.objects

    /**
     * Values are typed Any. BuildLogTask casts only booleanProps values, to Boolean, and passes
     * the others to JSONObject.put unchanged.
     */
    val stringProps: LinkedHashMap<String, Any> = builder.stringProps
    val numberProps: LinkedHashMap<String, Any> = builder.numberProps
    val objectProps: LinkedHashMap<String, Any> = builder.objectProps
    val booleanProps: LinkedHashMap<String, Any> = builder.booleanProps
    val arrayProps: LinkedHashMap<String, Any> = builder.arrayProps

    val extraDev: JSONObject? = builder.extraDev

    /**
     * There are no setters or build method: assign the fields directly, then construct
     * EventPayload(builder).
     */
    class Builder() {
        var logLabel: ScrollTarget? = null
        var pageName: ScreenName? = null
        var section: SectionName? = null
        var eventName: ViewEventType? = null
        var objectValue: String? = null
        var objectType: EventParamKey? = null
        var objects: JSONArray? = null
        var extraDev: JSONObject? = null

        /**
         * Insertion order is kept, which fixes the order in which entries are copied into the
         * property object.
         */
        var stringProps: LinkedHashMap<String, Any> = LinkedHashMap()
        var numberProps: LinkedHashMap<String, Any> = LinkedHashMap()
        var objectProps: LinkedHashMap<String, Any> = LinkedHashMap()
        var booleanProps: LinkedHashMap<String, Any> = LinkedHashMap()
        var arrayProps: LinkedHashMap<String, Any> = LinkedHashMap()
    }
}
