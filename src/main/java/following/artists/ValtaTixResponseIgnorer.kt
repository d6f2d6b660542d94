/*
 * A result callback that discards any API result and does nothing else.
 */
package following.artists

import result.ApiResult

object ValtaTixResponseIgnorer : (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {}
}
