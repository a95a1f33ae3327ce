/*
 * Uploads up to five valid stored ANR reports under the "anr_reports" key, ordered by their own
 * comparison. It deletes those files only when the server answers without an error and with a
 * success flag. Nothing is sent when the guard disables this class or in a debug build. Any
 * throwable is handed to the guard rather than rethrown.
 */
package app.core

import com.facebook.GraphRequest
import org.json.JSONException
import java.util.Comparator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * Sends stored ANR reports to the server.
 */
object AnrReportSender {
    @JvmField
    val reportsSent = AtomicBoolean(false)

    @JvmStatic
    fun sendReports() {
        if (AsyncTaskGuard.isDisabled(AnrReportSender::class.java)) {
            return
        }
        try {
            if (StringUtils.isDebugBuild()) {
                return
            }
            val files = FileUtils.crashDirectory()?.listFiles(ReportFilter.FILTER) ?: emptyArray()
            val reports = files.map { file ->
                Report.fromFile(file)
            }.filter(Report::isValid)
            val sortedReports = ListUtils.sort(reports, ReportComparator)

            val records = JsonArrayWrapper()
            // Caps the batch at five. For example, eight reports on disk send the first five after
            // sorting and leave three for a later call.
            var reportCount = min(sortedReports.size, 5)
            for (i in 0 until reportCount) {
                records.add(sortedReports[i])
            }
            FileUtils.uploadReports(
                "anr_reports",
                records,
                GraphRequest.Callback { requestResponse ->
                    try {
                        if (requestResponse.error == null) {
                            val jsonObject = requestResponse.jsonObject
                            if (jsonObject != null && jsonObject.isSuccess("success")) {
                                // Deletes exactly the reports that were uploaded: the same first
                                // reportCount entries of the sorted list.
                                for (report in sortedReports.take(reportCount)) {
                                    FileUtils.delete(report.file)
                                }
                            }
                        }
                    } catch (ignored: JSONException) {
                    }
                }
            )
        } catch (t: Throwable) {
            AsyncTaskGuard.reportError(t, AnrReportSender::class.java)
        }
    }

    object ReportComparator : Comparator<Report?> {
        override fun compare(o1: Report?, o2: Report?): Int {
            // Delegates to Report.compareWith. A null argument throws NullPointerException.
            return o1!!.compareWith(o2!!)
        }
    }
}
