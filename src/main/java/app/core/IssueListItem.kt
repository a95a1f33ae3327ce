package app.core

import ru.cynetro.tons.data.model.IssueItem

/** A service problem row (view type 0); its value is the issue. */
class IssueListItem(private val issue: IssueItem) : ValueProvider {
    override fun viewType(): Int = 0

    override fun value(): Any = issue
}
