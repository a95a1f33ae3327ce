package app.core

/** The head of a linked list of nodes; a head may or may not be removable ([UnremovableHead]). */
open class HeadBase : UnitResult() {
    open val isRemovable: Boolean = true

    /** Takes the node out of its list; true when it was in one. */
    open fun remove(): Boolean = isRemovable
}
