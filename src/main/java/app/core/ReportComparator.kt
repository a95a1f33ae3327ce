package app.core

/** Orders error reports newest first; a report without a time goes after the others. */
class ReportComparator : Comparator<ErrorReport> {
    override fun compare(a: ErrorReport, b: ErrorReport): Int {
        val first = a.timestamp ?: return if (b.timestamp == null) 0 else 1
        val second = b.timestamp ?: return -1
        return second.compareTo(first)
    }

    companion object {
        @JvmField
        val INSTANCE = ReportComparator()
    }
}
