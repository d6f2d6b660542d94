/*
 * A response handler that discards every API result, success or failure.
 */
package app.favorite.viewmodel

import result.ApiResult

object IgnoreResponseHandler : Function1<ApiResult<*, *>, Unit> {
    override operator fun invoke(it: ApiResult<*, *>) = Unit
}
