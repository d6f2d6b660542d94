/*
 * Runs all home section fetches on the IO dispatcher into one fresh bundle, then calls the
 * callback once with Failure(null) or Success.
 */
package app.home

import result.ApiResult
import app.home.response.HomeResponseBundle
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeCompositeExecuteCoroutine(
    private val callback: (ApiResult<HomeResponseBundle, DefaultFail?>) -> Unit,
    private val api: HomeApisHolder,
) {
    suspend operator fun invoke() {
        val result = HomeResponseBundle()
        // withContext waits for every child async, so the bundle is complete before the check; an
        // exception from any fetch propagates out and the callback is never called.
        withContext(Dispatchers.IO) {
            HomeSectionsCoroutine(api, result)(this)
        }
        // without banner, featured and recently viewed there is nothing to show
        when {
            result.banner == null &&
            result.featured == null &&
            result.recentlyViewed == null -> {
                callback(ApiResult.Failure(null))
            }
            else -> callback(ApiResult.Success(result))
        }
    }
}
