/*
 * When the gate reports enabled, and reporting is allowed and not restricted, this loads saved
 * error reports from the report directory. It keeps only those with both a message and a
 * timestamp, sorts them and sends them as a batch under "error_reports".
 */
package app.core

object ErrorReportUploader : FeatureGate.Callback {
    override fun onResult(enabled: Boolean) {
        if (!enabled) {
            return
        }
        if (!ReportingPolicy.isAllowed() || ReportRestrictions.isRestricted()) {
            return
        }

        // A missing directory or a failed listing yields an empty array, so nothing breaks.
        val files = ReportStore.getReportDir()?.listFiles(ReportFileFilter.INSTANCE) ?: emptyArray()
        val reports = files
            .map(::ErrorReport)
            .filter { it.errorMessage != null && it.timestamp != null }
            .toMutableList()
            .apply { sortWith(ReportComparator.INSTANCE) }

        // Only the first 1000 reports go into the payload; the callback gets them all
        val data = ReportBatch().apply {
            reports.take(1000).forEach { report ->
                add(report)
            }
        }

        ReportStore.send("error_reports", data, GraphRequestCallback(reports))
    }
}
