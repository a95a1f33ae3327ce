/*
 * A head whose remove always throws, and whose isRemovable is false.
 */
package app.core

open class UnremovableHead : HeadBase() {

    override val isRemovable = false

    final override fun remove(): Boolean =
        throw IllegalStateException("head cannot be removed")
}
