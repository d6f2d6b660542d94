/*
 * Uncaught-exception handler that records a crash only when some throwable in its cause chain has
 * a stack frame passing f_2.c. It then always hands the exception to the handler it wraps, if
 * there is one. CrashReportSender gathers pending report files, keeps the ones whose c() is true
 * and sorts them with REPORT_ORDER. It then passes at most five of them to f_2.f under
 * crash_reports.
 */
package crash

import it.t_2
import org.json.JSONArray
import p4.g0_2
import r4.b_2
import r4.d_2
import r4.f_2
import z3.c_2
import kotlin.math.min

class CrashReportHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Report only when a stack frame somewhere in the cause chain matches
        var related = false
        var previous: Throwable? = null
        var current: Throwable? = e
        // The walk stops at the end of the chain or at a throwable that is its own cause.
        while (current != null && current !== previous) {
            if (current.stackTrace.any { element -> f_2.c(element) }) {
                related = true
                break
            }
            previous = current
            current = current.cause
        }

        if (related) {
            t_2.b(e)
            b_2(e, b_2.b_3.CrashReport).d()
        }

        // Delegation runs whether or not the crash was recorded.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e)
        }
    }

    class CrashReportSender {
        fun sendPendingReports() {
            if (g0_2.C()) {
                return
            }

            val reports = f_2.b()?.listFiles(d_2.b) ?: arrayOf()
            val reportInstances =
                reports.mapTo(ArrayList<b_2>(reports.size)) { name ->
                    b_2.a_2.a(name)
                }

            val validReports =
                ArrayList<b_2>().apply {
                    for (reportInstance in reportInstances) {
                        if (reportInstance.c()) {
                            add(reportInstance)
                        }
                    }
                }

            val sortedReports = validReports.sortedWith(CrashReportComparator.REPORT_ORDER)
            val jsonArray = JSONArray()
            // Caps the JSON array at five entries: with 8 valid reports only indices 0 to 4 are
            // put, though all sorted reports still go to c_2.
            val loopRange = 0 until min(sortedReports.size, 5)

            loopRange.forEach {
                jsonArray.put(sortedReports[it])
            }

            f_2.f("crash_reports", jsonArray, c_2(sortedReports, 2))
        }
    }

    companion object {
        var handlerInstance: CrashReportHandler? = null

        val ORDER = CrashReportSender()

        val TAG: String? = CrashReportHandler::class.java.canonicalName
    }
}
