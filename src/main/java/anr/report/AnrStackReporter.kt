/*
 * Scans the ActivityManager's processes in error state for a not-responding one owned by this
 * app's uid. For each match it captures the main thread's current stack as a JSON array of frame
 * strings and sends it as an AnrReport. lastReportedStack stops the same stack from being sent
 * twice in a row, and every Throwable is handed to CrashReporter.
 */
package anr.report

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashReporter
import anr.report.AnrConfig
import org.json.JSONArray
import reporting.AnrReport
import reporting.ReportUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrStackReporter {
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val settings: AnrConfig = AnrConfig.DEFAULT
    /**
     * Holds the last stack string sent. A new stack is reported only when it differs from this one
     * and ReportUtils.isReportable accepts the main thread.
     */
    var lastReportedStack = ""

    // 예외는 밖으로 던지지 않음
    @JvmStatic
    fun checkProcessErrors(manager: ActivityManager) {
        if (CrashReporter.isTracked(AnrStackReporter::class.java)) {
            return
        }
        try {
            // The platform returns null when no process is in an error state, so the let body is
            // then skipped.
            val processes = manager.processesInErrorState
            processes?.let {
                for (proc in processes) {
                    if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && proc.uid == uid) {
                        val thread = Looper.getMainLooper().thread
                        val stack = JSONArray()
                        thread.stackTrace.forEach {
                            stack.put(it.toString())
                        }
                        val stackString = stack.toString()
                        if (stackString != lastReportedStack && ReportUtils.isReportable(thread)) {
                            lastReportedStack = stackString
                            AnrReport(proc.shortMsg, stackString)
                                .send()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, AnrStackReporter::class.java)
        }
    }
}
