/*
 * Converts OrderLinkMessage to and from a JSON object keyed "type" and "orderItemId", and each
 * value is handled by an adapter taken from the given Moshi. fromJson accepts the keys in any
 * order, skips unknown ones, and records in a bit mask whether "type" arrived. If "type" arrived,
 * the public constructor is used; if not, a reflected default-filling constructor cached in
 * constructorRef is used. "orderItemId" is required on both paths, and toJson always writes both
 * keys.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderLinkMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderLinkMessage>() {
    @Volatile
    private var constructorRef: Constructor<OrderLinkMessage>? = null

    /**
     * selectName returns the index in this list, so 0 means "type" and 1 means "orderItemId" in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "orderItemId"
        )

    private val typeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(
            MessageType::class.java,
            emptySet(), "type"
        )

    private val orderItemIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "orderItemId"
        )

    override fun fromJson(reader: JsonReader): OrderLinkMessage {
        var type: MessageType? = null
        var orderItemId: String? = null
        // Bit 0 stays set while "type" is absent, so its default value is used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type", "type", reader
                            )
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop to choose
                    // the public constructor.
                    mask = mask and 1.inv()
                }
                // An explicit JSON null throws at once, while a missing key is only detected after
                // the loop by missingProperty.
                1 -> orderItemId =
                    orderItemIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderItemId", "orderItemId", reader
                        )
                -1 -> {
                    // selectName leaves an unrecognised name unread, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return OrderLinkMessage(
                type = type as MessageType,
                orderItemId = orderItemId
                    ?: throw Util.missingProperty(
                        "orderItemId", "orderItemId", reader
                    )
            )
        }
        // Call the synthetic constructor that fills in default values
        val localConstructor: Constructor<OrderLinkMessage> = constructorRef
            ?: OrderLinkMessage::class.java.getDeclaredConstructor(
                MessageType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Here mask is -1 and type is null: bit 0 tells the constructor to ignore that null and
        // use the declared default, and the final null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            orderItemId
                ?: throw Util.missingProperty(
                    "orderItemId", "orderItemId", reader
                ),
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderLinkMessage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("orderItemId")
        orderItemIdAdapter.toJson(writer, value.orderItemId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderLinkMessage)"
}
