package app.core

internal open class LeafNode(os: Job2) : Node(active = true), CompletableJob2 {
    init {
        initParent(os)
    }

    override val isRemovable: Boolean get() = true
    override val isLeaf: Boolean get() = leaf
    /**
     * Kotlin runs initializers in declaration order, so the init block above sets the parent
     * before this reads nextNode.
     */
    private val leaf = computeLeaf()

    // True if some job further up the parent chain is itself a leaf.
    private fun computeLeaf(): Boolean {
        var next = (nextNode as? JobCancelHandle)?.job ?: return false
        while (true) {
            if (next.isLeaf) return true
            next = (next.nextNode as? JobCancelHandle)?.job ?: return false
        }
    }
}
