/*
 * Sends crashes to the Facebook SDK's exception analysis and crash instrumentation, and keeps each
 * reporting context in a weak set so callers can later ask whether it was seen. While disabled,
 * nothing is tracked or sent.
 */
package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(throwable: Throwable?, context: Any) {
        if (!enabled) return

        trackedObjects.add(context)

        // The context is tracked even when app event auto-logging is off; only the analysis is
        // skipped.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(context: Any): Boolean {
        return trackedObjects.contains(context)
    }
}
