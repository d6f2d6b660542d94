/*
 * Calls initApp through the use case's AppConfigApi and makes one callback call: a success payload
 * from a response passing isSuccess becomes ApiResult.Success; anything else, including a null
 * body, goes to ResponseUtils.postError.
 */
package app.config.usecase

import address3.ResponseUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.config.InitAppResponse
import address3.ResponseUtils.isSuccess
import result.ApiResult

class FetchInitApp(
    private val useCase: InitAppUseCase,
    private val callback: (ApiResult<InitAppResponse.Success, DefaultFail>) -> Unit,
) {
    suspend fun execute() {
        val response = useCase.apis.initApp()
        if (response.isSuccess()) {
            // 성공
            (response.body() as InitAppResponse?)?.success?.let {
                callback(ApiResult.Success(it))
                return
            }
        }
        ResponseUtils.postError(callback = callback)
    }
}
