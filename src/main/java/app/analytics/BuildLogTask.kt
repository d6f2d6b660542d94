/*
 * Turns an EventPayload into one flat JSON event and hands it to EventLogger.sendJsonEvent when
 * invoked. Being a () -> Unit, it can be passed to EventLogger.internalSendEvent, which runs it in
 * a coroutine and logs anything it throws. Each nullable top-level field is written only when set.
 * The five typed property maps are merged into a single nested "property" object.
 */
package app.analytics

import app.tracking.PlatformType
import org.json.JSONObject

class BuildLogTask(
    private val logger: EventLogger,
    private val payload: EventPayload,
) : () -> Unit {

    override fun invoke() {

        val json = JSONObject()
        payload.logLabel?.let {
            json.put("log_label", it.name)
        }
        payload.pageName?.let {
            json.put("page_name", it.name)
        }
        payload.section?.let {
            json.put("section", it.name)
        }
        payload.eventName?.let {
            json.put("event_name", it.key)
        }
        payload.objectValue?.let {
            json.put("object", it)
        }
        payload.objectType?.let {
            json.put("object_type", it.name)
        }
        payload.objects?.let {
            json.put("objects", it)
        }
        // The nested object is added only when at least one map has entries, so an event with no
        // extra properties has no "property" key at all.
        val hasAnyExtraProperty = payload.stringProps.isNotEmpty()
            || payload.numberProps.isNotEmpty()
            || payload.objectProps.isNotEmpty()
            || payload.booleanProps.isNotEmpty()
            || payload.arrayProps.isNotEmpty()
        if (hasAnyExtraProperty) {
            val extraObject = JSONObject()

            // Values in booleanProps must really be Booleans, because any other type throws
            // ClassCastException out of invoke and nothing is sent. Maps are merged in the order
            // boolean, object, string, array, number. Since put replaces an existing key, a key
            // present in two maps keeps the later value; for example, "count" in both stringProps
            // and numberProps ends up as the number.
            for ((key, boolean) in payload.booleanProps.entries) {
                extraObject.put(key, boolean as Boolean)
            }
            for ((key, obj) in payload.objectProps.entries) {
                extraObject.put(key, obj)
            }
            for ((key, str) in payload.stringProps.entries) {
                extraObject.put(key, str)
            }
            for ((key, arr) in payload.arrayProps.entries) {
                extraObject.put(key, arr)
            }
            for ((key, num) in payload.numberProps.entries) {
                extraObject.put(key, num)
            }

            json.put("property", extraObject)
        }
        payload.extraDev?.let {
            json.put("extra_dev", it)
        }

        // Always tagged PlatformType.Android, whereas ParseLogTask forwards whatever platform it
        // was given.
        logger.sendJsonEvent(json, PlatformType.Android)
    }
}
