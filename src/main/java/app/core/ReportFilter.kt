package app.core

import com.facebook.internal.instrument.InstrumentUtility
import java.io.FilenameFilter

/** Picks the stored ANR report files by name. */
object ReportFilter {
    @JvmField
    val FILTER = FilenameFilter { _, name -> name.matches(Regex("^${InstrumentUtility.ANR_REPORT_PREFIX}[0-9]+.json$")) }
}
