package app.intro

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel
import gw.a_2
import java.util.concurrent.ScheduledFuture
import app.intro.h0_2
import z6.c_2
import z6.g_2

/**
 * The kind picks how target is cast: 0 an Intent, 1 a ScheduledFuture, anything else an
 * IntroViewModel; a mismatched pair throws ClassCastException.
 */
class TaskResultHandler(val target: Any, val kind: Int) : c_2 {
    override fun a(task: g_2) {
        when (kind) {
            0 -> h0_2.b(target as Intent)
            1 -> (target as ScheduledFuture<*>).cancel(false)
            else -> {
                val this_ = target as IntroViewModel
                if (task.n()) {
                    val token = task.j() as String
                    a_2.a.a("fcmToken = $token")
                    this_.introUseCase.fcmTokenUseCase.updateFcmToken(this_.viewModelScope, token, { })
                } else {
                    // A failed task may carry no exception, so a generic one is logged.
                    val e = task.i() ?: Exception("Get FCM token failed")
                    a_2.a.c(e)
                }
            }
        }
    }
}
