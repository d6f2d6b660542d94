/*
 * Builds an Android Bundle from key-value pairs by choosing a typed put method from each value's
 * runtime type. Arrays of objects are routed by their element class, found by reflection. Any
 * unsupported type throws IllegalArgumentException naming the class and key. If a key repeats, the
 * later pair replaces the earlier one, because each put overwrites.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun toBundle(vararg args: Pair<String, *>): Bundle {
    // The capacity is a sizing hint taken from the pair count. The Bundle still grows if needed.
    val bundle = Bundle(args.size)
    for ((key, value) in args) {
        when (value) {
            // A null value is stored with putString, so the key is present and maps to null.
            null -> bundle.putString(key, null)

            // Scalars
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)

            // References
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // An Array<*> value always has a non-null component type, so the !! cannot fail
                // here.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because String implements CharSequence.
                    // Otherwise an Array<String> would be stored with putCharSequenceArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // The whole array is stored as a single Serializable. For example, an
                        // Array<Int> has component type Integer and ends up here.
                        bundle.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        // canonicalName can be null, for example for local or anonymous classes,
                        // and the message then shows null.
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"",
                        )
                    }
                }
            }

            // Must be checked after Array<*> as all arrays are serializable.
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)

            else -> {
                val valueType = (value as? Any)?.javaClass?.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    return bundle
}
