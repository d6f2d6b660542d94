package app.logging

import android.util.Log
import com.calvidor.global.common.log.timber.StackTraceRecorder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class StackTraceLogTree : Timber.Tree() {

    /**
     * 실제로 타입에 따라 다른 로깅을 하는 부분이다,
     * 여기서는 현재 Crashlytics 로의 로깅 만 다루고 있으며 */

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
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
                // records the error as an exception with the crash reporter
                FirebaseCrashlytics.getInstance().recordException(rec)
            }

            else -> {
                // appends the message to the crash reporter's log
                FirebaseCrashlytics.getInstance().log(msg)
            }
        }
    }
}
