package app.core

import ru.cynetro.tons.data.model.IssueItem

interface IssueListener {
    /**
     * selectedPosition and newValue may be null; implementations must handle both.
     */
    fun onIssueChanged(item: IssueItem, selectedPosition: Int?, newValue: Float?)
    fun onIssueSelected(selectedPosition: Int?)
    fun onIssueRemoved(selectedPosition: Int?)
    fun onIssueClicked(item: IssueItem, selectedPosition: Int?)
}
