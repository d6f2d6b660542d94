/*
 * Forwards an activity result to the host's `handleResult`, passing along the request callback
 * given at construction.
 */
package app.result.dispatch

import android.content.Intent

class ResultForwarderWithArgs(
    val host: ResultHost,
    val request: results.ResultCallback,
) : callbacks.CallbackRegistry.Callback {

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        host.handleResult(resultCode, intent, request)
    }
}
