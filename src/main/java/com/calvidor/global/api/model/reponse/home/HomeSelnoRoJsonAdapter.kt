/*
 * Converts HomeSelnoRo to and from a JSON object through Moshi. Two child adapters do the value
 * work: one String adapter is shared by the six string properties, and a list adapter handles
 * imageUrl. fromJson collects values into local variables while scanning keys in any order, then
 * builds the object once the closing brace is read. toJson writes all seven keys in declaration
 * order.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class HomeSelnoRoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeSelnoRo>() {

  /**
   * The position of each name here is the number selectName returns, so "id" is 0 and "imageUrl"
   * is 6; reordering this list requires renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "idolGroup",
      "idolName", "thumbnailImage", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val imageUrlAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "imageUrl")

  @Throws(IOException::class) 
  override fun fromJson(reader: JsonReader): HomeSelnoRo {
    var id: String? = null
    var name: String? = null
    var price: String? = null
    var idolGroup: String? = null
    var idolName: String? = null
    var thumbnailImage: String? = null
    var imageUrl: List<String>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      // Keys may arrive in any order; a key seen twice keeps its last value, and a key never seen
      // leaves its property null.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> price = stringAdapter.fromJson(reader)
        3 -> idolGroup = stringAdapter.fromJson(reader)
        4 -> idolName = stringAdapter.fromJson(reader)
        5 -> thumbnailImage = stringAdapter.fromJson(reader)
        6 -> imageUrl = imageUrlAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeSelnoRo(
        id = id,
        name = name,
        price = price,
        idolGroup = idolGroup,
        idolName = idolName,
        thumbnailImage = thumbnailImage,
        imageUrl = imageUrl)
  }

  @Throws(IOException::class) 
  override fun toJson(writer: JsonWriter, value_: HomeSelnoRo?) {
    // A null value is rejected here rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles that case before this method runs.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("idolGroup")
    stringAdapter.toJson(writer, value_.idolGroup)
    writer.name("idolName")
    stringAdapter.toJson(writer, value_.idolName)
    writer.name("thumbnailImage")
    stringAdapter.toJson(writer, value_.thumbnailImage)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomeSelnoRo").append(')')
    }
}
