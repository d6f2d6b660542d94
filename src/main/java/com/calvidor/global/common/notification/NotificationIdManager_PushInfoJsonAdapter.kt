/*
 * Converts NotificationIdManager.PushInfo to and from a JSON object with the keys id, timeStamp
 * and tag, passing each value to a Moshi adapter fetched once at construction. fromJson records in
 * a bit mask which optional keys appeared. Unless both did, it builds the object through Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so absent
 * properties take their declared defaults.
 */
package com.calvidor.global.common.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NotificationIdManager_PushInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationIdManager.PushInfo>() {

    /**
     * The index order here fixes the selectName results below: 0 is id, 1 is timeStamp, 2 is tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timeStamp", "tag")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "timeStamp"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "tag"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationIdManager.PushInfo>? = null

    override fun fromJson(reader: JsonReader): NotificationIdManager.PushInfo {
        var id: Int? = null
        var timeStamp: Long? = null
        var tag: String? = null
        // All bits start set; bit 2 is cleared when timeStamp is read and bit 4 when tag is read,
        // even if the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no mask bit: an explicit JSON null fails here, while a missing key fails
                // after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> {
                    timeStamp = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, and a repeated known key overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, so both optional keys were present. Example: id and
        // timeStamp alone give -1 and not 2 = -3, so the mask -3 goes to the reflective
        // constructor and tag takes its default.
        return if (mask == -7) {
            NotificationIdManager.PushInfo(
                id ?: throw Util.missingProperty("id", "id", reader), timeStamp, tag
            )
        } else {
            // 기본 생성자 캐시
            val localCtor = constructorRef
                ?: NotificationIdManager.PushInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,          // id
                    Long::class.javaObjectType,            // timeStamp
                    String::class.java,                    // tag
                    Int::class.javaPrimitiveType,          // mask
                    DefaultConstructorMarker::class.java   // DefaultConstructorMarker
                ).also { constructorRef = it }


            // id는 필수 값
            val safeId: Int = id ?: throw Util.missingProperty("id", "id", reader)

            localCtor.newInstance(
                safeId,   // Int
                timeStamp, // Long? (nullable)
                tag,       // String? (nullable)
                mask,      // Int
                null       // DefaultConstructorMarker
            )

        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationIdManager.PushInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("timeStamp")
        longAdapter.toJson(writer, value.timeStamp)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationIdManager.PushInfo)"
}
