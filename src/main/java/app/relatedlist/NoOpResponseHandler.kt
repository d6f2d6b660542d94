/*
 * A response handler that does nothing, for calls whose results need no handling.
 */
package app.relatedlist

import result.ApiResult

object NoOpResponseHandler : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
  }
}
