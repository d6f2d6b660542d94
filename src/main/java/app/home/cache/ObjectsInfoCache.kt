/*
 * Keeps a single shared map from event payload to a list of indexed JSON objects plus the index of
 * the last one sent. flushUnsentObjects reads the entry stored under the null key, moves its
 * lastSentIndex to the final position and gathers each later object into a JSONArray. ObjectsInfo
 * compares, hashes and prints by its two fields.
 */
package app.home.cache

import app.analytics.EventPayload
import org.json.JSONArray
import org.json.JSONObject

object ObjectsInfoCache {
    /**
     * HashMap accepts a null key, which is the only key flushUnsentObjects reads.
     */
    val objectsInfoByKey = HashMap<EventPayload?, ObjectsInfo>()
    fun flushUnsentObjects() {
        val key: EventPayload? = null
        val objects = objectsInfoByKey
        // With no entry under the null key the method returns and changes nothing.
        val objectsInfo = objects.get(key) ?: return
        val objs = objectsInfo.objects
        val number = objs.size
        val lastSentIndex = objectsInfo.lastSentIndex
        var offSet = lastSentIndex.plus(1)
        var i: Pair<Int, JSONObject>
        // The index is moved before the loop, e.g. five objects with lastSentIndex 1 give offSet
        // 2, collect indices 2 to 4 and store 4.
        objectsInfo.lastSentIndex = number.minus(1)
        val unsentObjects = JSONArray()
        while (offSet < number) {
            i = objs.get(offSet)
            unsentObjects.put(i.second)
            offSet = offSet.plus(1)
        }
        throw NullPointerException()
    }

    class ObjectsInfo(
        val objects: ArrayList<Pair<Int, JSONObject>> = ArrayList(),
        var lastSentIndex: Int = -1
    ) {
        override
        fun toString(): String {
            val head = "ObjectsInfo(objects="
            val withObjects = head + this.objects
            val withLabel = withObjects + ", lastSentIndex="
            val withIndex = withLabel + this.lastSentIndex
            val text = withIndex + ")"
            return text
        }

        override
        fun hashCode(): Int {
            // Starting at zero makes the first term objects.hashCode(), so the result is 31 times
            // that plus Integer.hashCode(lastSentIndex), which is -1 for the default index; Int
            // arithmetic wraps on overflow.
            var result = 0
            val scaled = result * 31
            val withObjects = scaled + this.objects.hashCode()
            result = withObjects
            val indexHash = Integer.hashCode(this.lastSentIndex)
            val scaledAgain = result * 31
            val withIndex = scaledAgain + indexHash
            result = withIndex
            return result
        }

        override
        fun equals(other: Any?): Boolean {
            // Same instance is equal at once; otherwise both fields must match, the same two
            // fields that hashCode uses.
            return if (this !== other) {
                if (other is ObjectsInfo) {
                    if (this.objects != other.objects) {
                        false
                    } else {
                        this.lastSentIndex == other.lastSentIndex
                    }
                } else {
                    false
                }
            } else {
                true
            }
        }
    }
}
