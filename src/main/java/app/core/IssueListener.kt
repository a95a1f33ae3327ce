package app.core

import ru.cynetro.tons.data.model.IssueItem

interface IssueListener {
    /**
     * key and value may be null; implementations must handle both.
     */
    fun onValueChanged(item: IssueItem, key: Int?, value: Float?)
    fun onSelectionAdded(key: Int?)
    fun onSelectionRemoved(key: Int?)
    fun onValueRemoved(item: IssueItem, key: Int?)
}
