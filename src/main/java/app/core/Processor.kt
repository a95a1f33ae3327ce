package app.core

/** What is done with a report file the Graph API has taken: it is deleted. */
object Processor {
    fun process(fileName: String?) {
        ReportStore.delete(fileName)
    }
}
