package app.apisuccess

import result.ApiResult

/**
 * Reports a success that carries nothing to show: the callback gets an empty [ApiResult.Loading]
 * (the empty-result convention of the use cases, cf. MapUtils.emitLoading).
 */
fun <S, F> ((ApiResult<S, F>) -> Unit).emptySuccess() = this(ApiResult.Loading(null))
