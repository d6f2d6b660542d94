package androidx.fragment.app

import result.ApiResult

/**
 * The project's own failure poster (R8 moved it under this package): hands the use case's
 * callback an [ApiResult.Failure] carrying the response's `fail` payload.
 */
@Suppress("ClassName")
object n_2 {
    @JvmStatic
    fun <S, F> b(fail: F, callback: (ApiResult<S, F>) -> Unit) = callback(ApiResult.Failure(fail))
}
