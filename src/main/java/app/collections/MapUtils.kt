package app.collections

import result.ApiResult
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.DefaultConstructorMarker

object MapUtils {
    @JvmStatic
    fun copyUnmodifiable(map: HashMap<Any, Any?>): Map<Any, Any?> {
        // Copying first means later writes to the source map do not show through the read-only
        // view.
        return Collections.unmodifiableMap(HashMap(map))
    }

    @JvmStatic
    fun putEntries(
            value1: Int,
            customEnumMap: HashMap<String, Int>,
            key1: String,
            value2: Int,
            key2: String,
            value3: Int,
            key3: String,
            value4: Int, key4: String
    ) {
        // If keys repeat, later puts overwrite earlier ones, so key4's value wins.
        customEnumMap[key1] = value1

        customEnumMap[key2] = value2

        customEnumMap[key3] = value3

        customEnumMap[key4] = value4
    }

    // The first three parameters are not used; the callback always receives an empty loading result.
    @JvmStatic
    fun emitLoading(
            owner: Any?,
            flags: Int,
            marker: DefaultConstructorMarker?,
            callback: kotlin.jvm.functions.Function1<in ApiResult.Loading<Any>, Unit>
    ) {
        callback(ApiResult.Loading(null))
    }

    // An empty answer (nothing to show) is delivered as a Loading result without data, like
    // emitLoading; the callbacks are typed by their caller, hence the unchecked casts.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> postEmpty(callback: (R) -> Unit) = callback(ApiResult.Loading(null) as R)

    /** The `$default` bridge form of [postEmpty]; the first three parameters are not used. */
    @JvmStatic
    fun <R> postEmpty(owner: Any?, flags: Int, marker: DefaultConstructorMarker?, callback: (R) -> Unit) =
        postEmpty(callback)

    /** [postEmpty] called on the callback. */
    @JvmName("postEmptyTo")
    fun <R> ((R) -> Unit).postEmpty() = postEmpty(this)

    @JvmStatic
    fun <R> notifyEmpty(onResult: (R) -> Unit) = postEmpty(onResult)

    @JvmStatic
    fun <R> emptyResult(callback: (R) -> Unit) = postEmpty(callback)

    @JvmStatic
    fun <R> reportEmpty(callback: (R) -> Unit) = postEmpty(callback)

    // A response that can't be used (missing fields, state not as requested) is delivered as an
    // Error result without cause or message.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> postError(callback: (R) -> Unit) = callback(ApiResult.Error<Nothing, Nothing>() as R)

    @JvmStatic
    fun <R> reportInvalidResponse(callback: (R) -> Unit) = postError(callback)

    @JvmStatic
    fun <R> emitError(callback: (R) -> Unit) = postError(callback)

    // Event parameter maps for the log services.
    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> mutableMapOfPairs(vararg pairs: Pair<K, V>): MutableMap<K, V> = mutableMapOf(*pairs)

    @JvmStatic
    fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    @JvmStatic
    fun <K, V> singleEntryMap(key: K, value: V): Map<K, V> = mapOf(key to value)

    @JvmStatic
    fun <K, V> mapOfEntry(key: K, value: V): Map<K, V> = mapOf(key to value)
}
