/*
 * Adds a failure state item only when the report's result failed.
 */
package app.core

class ReportEventsMapper(private val report: ClamResult.Report) : (ListBuilder) -> Unit {
    override fun invoke(builder: ListBuilder) {
        if (report.result is Result2.Failure) {
            builder.add(FailureStateFactory(report))
        }
    }
}
