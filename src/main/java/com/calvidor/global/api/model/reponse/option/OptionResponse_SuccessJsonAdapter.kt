package com.calvidor.global.api.model.reponse.option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptionResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<OptionResponse.Success>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(OptionResponse.Success)"
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "optionIds", "price", "priceData", "productId", "quantity", "stock"
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            java.lang.Integer::class.java
        ), emptySet(), "optionIds"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "price")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceValue")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): OptionResponse.Success {
        var optionIds: List<Int>? = null
        var price: String? = null
        var priceValue: Double? = null
        var productId: String? = null
        var quantity: Int? = null
        var stock: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> optionIds = nullableListOfIntAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> priceValue = nullableDoubleAdapter.fromJson(reader)
                3 -> productId = nullableStringAdapter.fromJson(reader)
                4 -> quantity = nullableIntAdapter.fromJson(reader)
                5 -> stock = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionResponse.Success(
            optionIds = optionIds,
            price = price,
            priceValue = priceValue,
            productId = productId,
            quantity = quantity,
            stock = stock
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionIds")
        nullableListOfIntAdapter.toJson(writer, value_.optionIds)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("priceData")
        nullableDoubleAdapter.toJson(writer, value_.priceValue)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("stock")
        nullableIntAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
