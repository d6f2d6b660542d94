/*
 * Drives a progress indicator and a button through two observable booleans. They are set directly
 * through showLoading and hideLoading, or from an ApiResult in handleResponse.
 */
package app.uistate

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import result.ApiResult

class LoadingIndicatorController(val dismissible: Boolean, val eventNotifier: ValueListener?){
    var pending = false
    val progressVisible = ObservableBoolean(false)
    var buttonEnabled = ObservableBoolean(false)
    fun showLoading(){
        progressVisible.set(true)
        // While loading, the button follows pending, so it is enabled only if pending is true.
        buttonEnabled.set(pending)
    }
    fun hideLoading(){
        progressVisible.set(false)
        buttonEnabled.set(false)
    }
    /**
     * Success clears both flags, and a result of a type other than the four checked leaves them
     * unchanged.
     */
    fun handleResponse(response: ApiResult<*, *>){
        if(response is ApiResult.Success){
            progressVisible.set(false)
            buttonEnabled.set(false)
        }else if(response is ApiResult.Loading){
            showLoading()
        }else if(response is ApiResult.Error){
            progressVisible.set(true)
            buttonEnabled.set(true)
        }else if(response is ApiResult.Failure){
            progressVisible.set(true)
            buttonEnabled.set(true)
        }
    }
}
