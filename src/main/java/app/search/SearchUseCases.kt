package app.search

import app.search.usecase.AutoCompleteErrorHandler
import app.search.usecase.AutoCompleteListUseCase
import app.search.usecase.autoCompleteList
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ApiResult

/** The search screen's use cases: auto-complete for the typed keyword. */
class SearchUseCase(val autoComplete: AutoCompleteListUseCase) {
    /** Failures thrown by the request reach the callback through the error handler. */
    fun autoCompleteListUseCase(
        scope: CoroutineScope,
        keyword: String,
        callback: (ApiResult<AutoCompleteResponse.Success, DefaultFail>) -> Unit
    ) {
        scope.launch(AutoCompleteErrorHandler(callback)) {
            autoCompleteList(autoComplete, keyword, callback)
        }
    }
}
