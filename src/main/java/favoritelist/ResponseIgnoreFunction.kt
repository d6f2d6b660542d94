/*
 * Response callback that accepts any ApiResult and does nothing with it.
 */
package favoritelist

import result.ApiResult

object ResponseIgnoreFunction : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) = Unit
}
