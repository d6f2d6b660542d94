/*
 * Converts ReviewResponse to and from JSON by hand, using a fixed key table and one delegate
 * adapter per value type. Reading walks the object once and routes each known key, by its index in
 * the table, to the matching delegate. The results are kept in locals and used to build the data
 * class at the end. Writing emits all eleven fields in a fixed order. Delegates are resolved once
 * in the constructor and reused on every call.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewResponse>() {
    /**
     * The key order here sets the indices matched in fromJson. Adding or reordering a key means
     * renumbering the when branches, or values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "product", "createdAt", "imageUrls", "isTranslated", "modifiedAt", "rating", "text", "updatedAt", "options")
    /**
     * This one String delegate serves id, createdAt, modifiedAt, text, updatedAt and options, even
     * though it is labelled with "id".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val authorAdapter: JsonAdapter<AuthorResponse?> = moshi.adapter(AuthorResponse::class.java, emptySet(), "author")
    private val productAdapter: JsonAdapter<ProductResponse?> = moshi.adapter(ProductResponse::class.java, emptySet(), "product")
    /**
     * List<String> is requested as a parameterized type because generic arguments are erased at
     * runtime.
     */
    private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "imageUrls")
    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive, to match the nullable
     * field. The rating delegate does the same for Float.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTranslated")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

    /**
     * A key that is missing leaves its field null, and a key seen twice keeps its last value. For
     * example, {"id":"r1","foo":1,"rating":4.5} gives id r1 and rating 4.5, skips foo, and leaves
     * the other nine fields null.
     */
    override fun fromJson(reader: JsonReader): ReviewResponse {
        var id: String? = null
        var author: AuthorResponse? = null
        var product: ProductResponse? = null
        var createdAt: String? = null
        var imageUrls: List<String>? = null
        var isTranslated: Boolean? = null
        var modifiedAt: String? = null
        var rating: Float? = null
        var text: String? = null
        var updatedAt: String? = null
        var options: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed here because the local variable options hides the key table
            // inside this method.
            when (reader.selectName(this.options)) {
                // 알 수 없는 키는 이름과 값을 건너뜀
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> author = authorAdapter.fromJson(reader)
                2 -> product = productAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                4 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                5 -> isTranslated = booleanAdapter.fromJson(reader)
                6 -> modifiedAt = stringAdapter.fromJson(reader)
                7 -> rating = floatAdapter.fromJson(reader)
                8 -> text = stringAdapter.fromJson(reader)
                9 -> updatedAt = stringAdapter.fromJson(reader)
                10 -> options = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ReviewResponse(
            id = id,
            author = author,
            product = product,
            createdAt = createdAt,
            imageUrls = imageUrls,
            isTranslated = isTranslated,
            modifiedAt = modifiedAt,
            rating = rating,
            text = text,
            updatedAt = updatedAt,
            options = options
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewResponse?) {
        // A null top-level value is rejected, not written. Callers who need null output must wrap
        // the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("author")
        authorAdapter.toJson(writer, value.author)

        writer.name("product")
        productAdapter.toJson(writer, value.product)

        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)

        writer.name("isTranslated")
        booleanAdapter.toJson(writer, value.isTranslated)

        writer.name("modifiedAt")
        stringAdapter.toJson(writer, value.modifiedAt)

        writer.name("rating")
        floatAdapter.toJson(writer, value.rating)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)

        writer.name("options")
        stringAdapter.toJson(writer, value.options)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewResponse)"
    }
}
