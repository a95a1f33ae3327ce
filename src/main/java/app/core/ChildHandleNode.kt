package app.core

/**
 * The parent is this node's own job, so cancellation is checked against it.
 */
internal class ChildHandleNode(private val handler: IntegrationHandler) : BaseViewModelState(), ChildCancellable {
    override val parent: Job? get() = getJob()

    // Hands this node's job to the handler once it is cancelled
    override fun invoke(cause: Throwable?) {
        handler.notifyChildCancelled(getJob())
    }
    /**
     * Passes the child's cancellation cause to this node's job and returns its verdict.
     */
    override fun childCancelled(cause: Throwable): Boolean = getJob().childCancelled(cause)
}
