/*
 * A Stateful that never carries data, only the new-data flag given at construction.
 */
package app.core

class EmptyState(private val newData: Boolean) : Stateful {

    override val isNewData: Boolean
        get() = newData

    override val data: UnitResult?
        get() = null

    override fun toString(): String = "Empty{" + (if (newData) "Active" else "New") + '}'
}
