/*
 * Converts ProductContent to and from a JSON object with the keys "id" and "quantity", handing
 * each value to an adapter taken from the supplied Moshi instance. Reading matches each name
 * against a prebuilt options table and collects values in nullable locals. The object is built
 * only after the closing brace, so key order in the JSON does not matter. A JSON null or an absent
 * key for either field throws instead of falling back to a default, and unknown keys are skipped.
 * Writing always emits both keys in a fixed order.
 */
package com.calvidor.global.presentation.payment.model

class ProductContentJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ProductContent>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is id and 1 is quantity.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "quantity"
        )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "quantity"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductContent)"

    override fun fromJson(
        reader: com.squareup.moshi.JsonReader
    ): ProductContent {
        var productId: String? = null
        var quantity: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(options)
            ) {
                0 -> productId =
                    stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull(
                                "id",
                                "id",
                                reader
                            )

                1 -> quantity =
                    intAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull(
                                "quantity",
                                "quantity",
                                reader
                            )

                -1 -> {
                    // An unrecognised key is consumed together with its value, so objects with
                    // extra fields still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If a key appears twice, the last value read wins; a key never seen leaves its local
        // null, and missingProperty is raised.
        return ProductContent(
            id = productId
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty(
                        "id",
                        "id",
                        reader
                    ),
            quantity = quantity
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty(
                        "quantity",
                        "quantity",
                        reader
                    )
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value: ProductContent?
    ) {
        // The adapter rejects a null ProductContent itself; wrapping it with nullSafe() writes
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.name("quantity")
        intAdapter.toJson(
            writer,
            value.quantity
        )
        writer.endObject()
    }
}
