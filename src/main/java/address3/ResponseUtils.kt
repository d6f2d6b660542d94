package address3

import result.ApiResult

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
}
