/*
 * Routes a login activity result: an OK result goes to the host's login handler, and anything else
 * finishes the activity.
 */
package app.result.dispatch

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

class LoginResultHandler(
    val owner: LoginHost,
    val activity: FragmentActivity,
) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        val result = input as ActivityResult
        // -1 equals Activity.RESULT_OK, so a cancel or any other code closes the activity.
        if (result.resultCode == -1) {
            owner.getLoginHandler().onActivityResult(callbacks.CallbackRegistry.RequestCodeKind.Login.toRequestCode(), result.resultCode, result.data)
        } else {
            activity.finish()
        }
    }
}
