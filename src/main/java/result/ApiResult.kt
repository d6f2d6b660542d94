package result

/**
 * Outcome of an API call handed to the use-case callbacks: [Success] with the envelope's
 * `success` payload, [Failure] with its `fail` payload, [Loading] for an interim or empty result,
 * and [Error] when no usable response came back (exception, non-2xx, neither key set).
 */
sealed class ApiResult<out S, out F> {

    data class Success<out S>(val data: S) : ApiResult<S, Nothing>() {
        val value: S get() = data
        val body: S get() = data
    }

    data class Failure<out F>(val fail: F) : ApiResult<Nothing, F>() {
        val error: F get() = fail
        val body: F get() = fail
        val response: F get() = fail
        val data: F get() = fail
        val value: F get() = fail
    }

    data class Loading<out S>(val data: S? = null) : ApiResult<S, Nothing>()

    data class Error<out S, out F>(
        val cause: Throwable? = null,
        val message: String? = null,
    ) : ApiResult<S, F>() {
        val throwable: Throwable? get() = cause
    }

    companion object {
        /** Older spelling of [Failure], used by some use cases. */
        @Suppress("FunctionName")
        fun <F> Fail(fail: F): ApiResult<Nothing, F> = Failure(fail)
    }
}
