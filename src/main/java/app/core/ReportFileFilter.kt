/*
 * Accepts a report file by its name alone; the directory argument is ignored.
 */
package app.core

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** The error-report files among the SDK's instrument reports: "error_log_<digits>.json". */
class ReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = PATTERN.matches(name)

    companion object {
        @JvmField
        val INSTANCE = ReportFileFilter()

        // The pattern is anchored at both ends and the dot is escaped, so a trailing ".tmp" or
        // missing digits fail the match.
        private val PATTERN = Regex("^${InstrumentUtility.ERROR_REPORT_PREFIX}[0-9]+\\.json$")
    }
}
