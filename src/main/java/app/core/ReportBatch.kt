package app.core

import org.json.JSONArray

/** The error reports sent in one request. */
class ReportBatch : JSONArray() {
    fun add(report: ErrorReport) {
        put(report.parameters)
    }
}
