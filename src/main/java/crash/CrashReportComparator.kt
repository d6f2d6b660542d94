package crash

import java.io.File
import r4.b_2

/**
 * Kind 0 compares b_2 reports with their own b(). Any other kind treats both operands as File.
 * Mixing types throws ClassCastException.
 */
class CrashReportComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> (o1 as b_2).b(o2 as b_2)
            // file names in descending order
            else -> (o2 as File).name.compareTo((o1 as File).name)
        }
    }

    companion object {
        val REPORT_ORDER = CrashReportComparator(0)
        val FILE_NAME_DESC = CrashReportComparator(1)
    }
}
