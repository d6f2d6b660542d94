package androidx.fragment.app

import result.ApiResult

/**
 * The project's own `postError(fail, callback)` (moved here by the shrinker): hands the envelope's
 * `fail` payload to the use-case callback as [ApiResult.Failure].
 */
object n_2 {
    @JvmStatic
    fun <S, F> b(fail: F, callback: (ApiResult<S, F>) -> Unit) = callback(ApiResult.Failure(fail))
}
