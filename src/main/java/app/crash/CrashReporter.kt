package app.crash

import it.t_2
import r4.b_2
import z3.u_2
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

        if (u_2.c()) {
            t_2.b(throwable)
            b_2(throwable, b_2.b_3.CrashShield).d()
        }
    }

    @JvmStatic
    fun isTracked(context: Any): Boolean {
        return trackedObjects.contains(context)
    }
}
