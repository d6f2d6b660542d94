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

    /** An empty list or payload: the callback receives an empty loading result. */
    @JvmStatic
    fun <S, F> postEmpty(callback: (ApiResult<S, F>) -> Unit) = callback(ApiResult.Loading(null))

    /** Same as [postEmpty], in the form with the default-argument mask. */
    @JvmStatic
    fun <S, F> postEmpty(
            owner: Any?,
            flags: Int,
            marker: DefaultConstructorMarker?,
            callback: (ApiResult<S, F>) -> Unit
    ) = postEmpty(callback)

    /** Same as [postEmpty]. */
    @JvmStatic
    fun <S, F> notifyEmpty(onResult: (ApiResult<S, F>) -> Unit) = postEmpty(onResult)

    /** A 2xx answer whose payload is unusable: the callback receives an error without a cause. */
    @JvmStatic
    fun <S, F> reportInvalidResponse(callback: (ApiResult<S, F>) -> Unit) = callback(ApiResult.Error())

    /** Same as [reportInvalidResponse]. */
    @JvmStatic
    fun <S, F> emitError(callback: (ApiResult<S, F>) -> Unit) = reportInvalidResponse(callback)
}
