/*
 * Converts CategoryGroup to and from a JSON object with a parent CategoryItem and a children list
 * of CategoryItem. Both delegate adapters come from the Moshi instance passed in, so the item
 * fields are handled by whatever adapter that Moshi returns for CategoryItem. fromJson fills
 * locals as keys arrive and builds the group after the object closes, and toJson writes parent and
 * then children.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class CategoryGroupJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryGroup>() {

    val options: JsonReader.Options = JsonReader.Options.of("parent", "children")
    val parentAdapter: JsonAdapter<CategoryItem?> = moshi.adapter(CategoryItem::class.java, emptySet(), "parent")
    /**
     * This is declared without a value and assigned in the init block, which runs during
     * construction. It is therefore set before fromJson or toJson can be called.
     */
    val childrenAdapter: JsonAdapter<List<CategoryItem>?>

    override fun fromJson(reader: JsonReader): CategoryGroup? {
        reader.beginObject()
        var parent: CategoryItem? = null
        var children: List<CategoryItem>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> parent = parentAdapter.fromJson(reader)
                    1 -> children = childrenAdapter.fromJson(reader)
                    else -> Unit
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return CategoryGroup(parent, children)
    }

    override fun toJson(writer: JsonWriter, value: CategoryGroup?) {
        var value: CategoryGroup? = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parent")
        parentAdapter.toJson(writer, value.parent)
        writer.name("children")
        childrenAdapter.toJson(writer, value.children)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryGroup)"
    }

    init {
        // MutableList::class.java is java.util.List, so this builds the type List<CategoryItem>.
        // Moshi then returns a list adapter that passes each element to the CategoryItem adapter.
        val childrenType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, CategoryItem::class.java)
        childrenAdapter = moshi.adapter(childrenType, emptySet(), "children")
    }
}
