package address3

import result.ApiResult
import retrofit2.Response

internal object ResponseUtils {

    /**
     * Always delivers ApiResult.Error; the cause and the message may both be null.
     */
    fun <T, E> postError(
        message: String? = null,
        throwable: Throwable? = null,
        callback: (ApiResult<T, E>) -> Unit,
    ) = callback(
        ApiResult.Error<T, E>(
            cause = throwable,
            message = message,
        ),
    )

    /**
     * Same as [postError] with neither message nor cause; also called with the callback's whole
     * result type as the type argument (`postError<ApiResult<S, F>>(callback)`).
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> postError(callback: (R) -> Unit) = callback(ApiResult.Error<Nothing, Nothing>() as R)

    /**
     * The `$default` bridge form of [postError] (`sendError(null, null, 3, null, cb)`): bits 1
     * and 2 of [mask] mean the message and the cause were left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> sendError(message: String?, throwable: Throwable?, mask: Int, marker: Any?, callback: (R) -> Unit) =
        callback(
            ApiResult.Error<Nothing, Nothing>(
                cause = if (mask and 2 != 0) null else throwable,
                message = if (mask and 1 != 0) null else message,
            ) as R,
        )

    /** Same as [postError] with neither message nor cause, called on the callback. */
    @JvmName("postErrorTo")
    fun <T, E> ((ApiResult<T, E>) -> Unit).postError() = postError(callback = this)

    /** Same as [postError] with neither message nor cause. */
    fun <T, E> notifyFailure(callback: (ApiResult<T, E>) -> Unit) = postError(callback = callback)

    /** An HTTP 2xx answer; only then is the body's success/fail envelope read. */
    @JvmStatic
    fun isSuccess(response: Response<*>?): Boolean = response?.isSuccessful == true

    @JvmStatic
    fun isSuccessful(response: Response<*>?): Boolean = isSuccess(response)

    @JvmName("isSuccessExt")
    fun Response<*>?.isSuccess(): Boolean = isSuccess(this)

    val Response<*>?.isSuccess: Boolean
        @JvmName("isSuccessValue") get() = isSuccess(this)
}
