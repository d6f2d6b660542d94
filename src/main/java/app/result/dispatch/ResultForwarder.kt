/*
 * Forwards an activity result to the host's `handleResult`, passing null for the request.
 */
package app.result.dispatch

import android.content.Intent

class ResultForwarder(
    val host: ResultHost,
) : callbacks.CallbackRegistry.Callback {

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        host.handleResult(resultCode, intent, null)
    }
}
