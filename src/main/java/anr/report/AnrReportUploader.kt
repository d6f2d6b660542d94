/*
 * Gathers stored ANR report files and turns them into reports. It keeps the valid ones in
 * ReportComparator.DEFAULT order and uploads at most the first five as a JSON array under
 * anr_reports. Nothing runs when CrashReporter tracks this class or DeviceChecker flags the
 * device, and any Throwable goes to CrashReporter instead of propagating.
 */
package anr.report

import app.crash.CrashReporter
import callback.ReportCallback
import device.DeviceChecker
import org.json.JSONArray
import reporting.AnrFileFilter
import reporting.AnrReport
import reporting.ReportUtils
import sorting.ReportComparator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReportUploader {
    val uploadRunning = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        if (CrashReporter.isTracked(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (DeviceChecker.isUnsupportedDevice()) {
                return
            }
            val reports = ReportUtils.reportDirectory()
            val files = reports?.listFiles(AnrFileFilter.FILTER)
                ?: emptyArray()
            val reportList = files.map { AnrReport.AnrReportFactory.create(it) }
                .filter { it.isValid() }
                .sortedWith(ReportComparator.DEFAULT)

            val reportJson = JSONArray()
            // With eight valid reports only indices 0 to 4 go into the JSON, while the callback
            // still receives the whole sorted list.
            for (index in 0 until min(reportList.size, 5)) {
                reportJson.put(reportList[index])
            }
            ReportUtils.upload("anr_reports", reportJson, ReportCallback(reportList, 1))
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, AnrReportUploader::class.java)
        }
    }
}
