/*
 * Converts AddressRequest to and from a JSON object with one key per property. fromJson records in
 * the bit mask mask0 which of the eleven keys it saw. When every key was present, it calls the
 * ordinary constructor. Otherwise it reflectively calls the Kotlin defaults constructor, so absent
 * keys take the defaults declared in AddressRequest; that constructor is looked up on first need
 * and cached in constructorRef. toJson writes all eleven keys in declaration order.
 */
package com.calvidor.global.api.model.request.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LongLine", "ArrayInDataClass")
class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
  /**
   * Position in this list is both the branch index in fromJson and the bit index in mask0: key i
   * clears bit 1 shl i, so inserting a key mid-list shifts every later bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nationAlpha2Code", "nationCallingCode", "phoneNumber",
      "fullName", "linePrimary", "lineSecondary", "city", "state", "postcode", "optional",
      "isDefault")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nationAlpha2Code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  @Volatile
  private var constructorRef: Constructor<AddressRequest>? = null

  override fun fromJson(reader: JsonReader): AddressRequest {
    var nationAlpha2Code: String? = null
    var nationCallingCode: String? = null
    var phoneNumber: String? = null
    var fullName: String? = null
    var linePrimary: String? = null
    var lineSecondary: String? = null
    var city: String? = null
    var state: String? = null
    var postcode: String? = null
    var optional: String? = null
    // Starts as false rather than null because the reflective constructor takes a primitive
    // boolean and newInstance cannot unbox null; the value is ignored there while bit 1024 stays
    // set.
    var isDefault: Boolean? = false
    // All bits set means no key has been seen yet; reading key i of options clears bit i.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws a JsonDataException naming the property and reader path
          // instead of falling back to the default; every branch below does the same.
          nationAlpha2Code = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("nationAlpha2Code",
              "nationAlpha2Code", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          nationCallingCode = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("nationCallingCode",
              "nationCallingCode", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("fullName", "fullName", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          linePrimary = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("linePrimary", "linePrimary", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          lineSecondary = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("lineSecondary", "lineSecondary",
              reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          city = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          state = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("postcode", "postcode", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          optional = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("optional", "optional", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("isDefault", "isDefault", reader)
          // A repeated key overwrites the earlier value, and clearing an already cleared bit
          // changes nothing.
          mask0 = mask0 and 1024.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low 11 bits cleared, meaning every key was read. Example: a body
    // with only "city" and "isDefault" gives -1 and 64.inv() and 1024.inv() = 0xfffffbbf, which
    // differs, so the defaults path runs.
    return if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AddressRequest(
          nationAlpha2Code = nationAlpha2Code as String,
          nationCallingCode = nationCallingCode as String,
          phoneNumber = phoneNumber as String,
          fullName = fullName as String,
          linePrimary = linePrimary as String,
          lineSecondary = lineSecondary as String,
          city = city as String,
          state = state as String,
          postcode = postcode as String,
          optional = optional as String,
          isDefault = isDefault!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AddressRequest> = this.constructorRef ?:
          AddressRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The parameter list above must match the eleven property types in order, then Int and
            // the marker type, or getDeclaredConstructor throws NoSuchMethodException.
            this.constructorRef = it
            }
      // For each parameter whose bit is still set, the defaults constructor discards the passed
      // value (null for an unread string) and uses the declared default. So a body holding only
      // "city" yields empty strings elsewhere and isDefault false. The marker argument is passed
      // as null.
      localConstructor.newInstance(
          nationAlpha2Code,
          nationCallingCode,
          phoneNumber,
          fullName,
          linePrimary,
          lineSecondary,
          city,
          state,
          postcode,
          optional,
          isDefault,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddressRequest?) {
    // Null output needs the adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty strings and false are written too, so the output always carries all eleven keys, and
    // reading it back takes the direct-constructor path.
    writer.beginObject()
    writer.name("nationAlpha2Code")
    stringAdapter.toJson(writer, value.nationAlpha2Code)
    writer.name("nationCallingCode")
    stringAdapter.toJson(writer, value.nationCallingCode)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("linePrimary")
    stringAdapter.toJson(writer, value.linePrimary)
    writer.name("lineSecondary")
    stringAdapter.toJson(writer, value.lineSecondary)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("postcode")
    stringAdapter.toJson(writer, value.postcode)
    writer.name("optional")
    stringAdapter.toJson(writer, value.optional)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddressRequest)"
}
