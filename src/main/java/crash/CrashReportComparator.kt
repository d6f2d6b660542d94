package crash

import java.io.File
import com.facebook.internal.instrument.InstrumentData

/**
 * Kind 0 compares InstrumentData reports with their own compareTo(). Any other kind treats both operands as File.
 * Mixing types throws ClassCastException.
 */
class CrashReportComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> (o1 as InstrumentData).compareTo(o2 as InstrumentData)
            // file names in descending order
            else -> (o2 as File).name.compareTo((o1 as File).name)
        }
    }

    companion object {
        val REPORT_ORDER = CrashReportComparator(0)
        val FILE_NAME_DESC = CrashReportComparator(1)
    }
}
