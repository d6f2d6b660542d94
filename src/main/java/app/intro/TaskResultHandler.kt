/*
 * Completion listener whose kind picks the action. Kind 0 completes a wakeful Intent and kind 1
 * cancels a ScheduledFuture without interrupting it. Any other kind treats target as
 * IntroViewModel and sends a successful String result to updateFcmToken in its viewModelScope.
 * target must match kind, or the cast throws.
 */
package app.intro

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel
import androidx.legacy.content.WakefulBroadcastReceiver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber
import java.util.concurrent.ScheduledFuture

class TaskResultHandler(val target: Any, val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> WakefulBroadcastReceiver.completeWakefulIntent(target as Intent)
            1 -> (target as ScheduledFuture<*>).cancel(false)
            else -> {
                val this_ = target as IntroViewModel
                if (task.isSuccessful) {
                    val token = task.result as String
                    Timber.d("fcmToken = $token")
                    this_.useCase.updateFcmToken.updateFcmToken(this_.viewModelScope, token, { })
                } else {
                    // A failure with no exception is still logged, using a placeholder exception.
                    val e = task.exception ?: Exception("Get FCM token failed")
                    Timber.e(e)
                }
            }
        }
    }
}
