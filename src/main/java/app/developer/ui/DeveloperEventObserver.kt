/*
 * Reacts to one-shot developer-screen events by acting on the hosting DeveloperActivity. An
 * environment change saves the chosen environment name, clears the session and recent keywords for
 * a logged-in user, then finishes every activity in the task and kills the process. A message
 * event logs a label and text pair and copies it to the clipboard. A product selection opens
 * product detail for that id.
 */
package app.developer.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Process
import android.widget.Toast
import androidx.lifecycle.Observer
import app.event.Event
import app.event.state.EventState
import logging.Logger
import app.prefs.EnvironmentConfig
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity

class DeveloperEventObserver(private val activity: DeveloperActivity) : Observer<Event<event.EventEntity>?> {
    override fun onChanged(t: Event<event.EventEntity>?) {
        // A null wrapper, or content already taken by an earlier delivery, returns without doing
        // anything.
        val e = t?.getContentIfNotHandled() ?: return
        with(activity) {
            when (e) {
                is EventState.EnvironmentChanged -> {
                    val environment = (e as EventState.EnvironmentChanged).envType

                    try {
                        // commit writes synchronously, so the new environment is on disk before
                        // the process is killed a few steps later; a failure is only logged, and
                        // the restart still goes ahead.
                        EnvironmentConfig.prefs?.edit()?.putString("current_env_type", environment.name)?.commit()
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }

                    val userSession = UserSession.accessor
                    if (userSession.isLoggedIn()) {
                        // Session and recent keywords are cleared only when a user is logged in;
                        // otherwise the code goes straight to shutdown.
                        userSession.clear()

                        recentKeywordsStore.clearRecentKeywords()
                    }
                    finishAffinity()
                    // Killing the process after finishAffinity ensures no in-memory objects built
                    // for the old environment survive into the next launch.
                    Process.killProcess(Process.myPid())
                }
                is EventState.ShowMessage -> {
                    val shownMessage = e as EventState.ShowMessage

                    val label = shownMessage.label
                    val text = shownMessage.text

                    // For example, label "token" and text "abc" are logged as "token = abc", while
                    // the clipboard receives the label and the text as separate values.
                    val clipText = label + " = " + text
                    Logger.log(clipText)

                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(label, text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                }
                is EventState.ProductSelected -> {
                    val selectedProduct = (e as EventState.ProductSelected)
                    openProductDetail(selectedProduct.productId)
                }
            }
        }
    }
}
