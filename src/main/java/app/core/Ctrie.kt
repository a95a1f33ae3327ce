package app.core

/**
 * Lock-free operations on shared nodes.
 */
object Ctrie {
    /**
     * An operation a node can hold while it is under way: invoking it with the node it affects
     * performs (or helps finish) it; nextNode is the operation it belongs to.
     */
    abstract class Rankable {
        abstract operator fun invoke(request: Any?): Any?

        abstract val nextNode: Rankable?
    }
}
