package app.logging

import android.util.Log
import com.calvidor.global.common.log.timber.StackTraceRecorder
import gw.a_2
import p9.a0_2
import p9.j_2
import p9.k_2
import p9.t_2
import p9.u_2
import p9.v_2

class StackTraceLogTree : a_2.b_2() {

    /**
     * 실제로 타입에 따라 다른 로깅을 하는 부분이다,
     * 여기서는 현재 Crashlytics 로의 로깅 만 다루고 있으며 */

    override fun g(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A tag is prefixed, e.g. tag "Net" and message "timeout" give "[Net] timeout".
        var msg = message
        if (tag != null) {
            msg = "[$tag] $message"
        }
        when {
            // Only ERROR is recorded as an exception; every other priority, WARN included, goes
            // out as a plain log line.
            priority == Log.ERROR -> {
                // Without a throwable the recorder is built from the message alone.
                val rec = t?.let { StackTraceRecorder(msg, t) } ?: StackTraceRecorder(msg)
                // records the error as an exception on the crash reporter's worker
                val controller: t_2 = y9.a_2.a().a.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val worker: j_2 = controller.e
                val task = v_2(controller, currentTimeMillis, rec, thread)
                worker.b(k_2(task))
            }

            else -> {
                // appends the message with the time elapsed since the crash reporter started
                val core: a0_2 = y9.a_2.a().a
                val elapsed = System.currentTimeMillis() - core.d
                val controller: t_2 = core.g
                controller.e.b(u_2(controller, elapsed, msg))
            }
        }
    }
}
