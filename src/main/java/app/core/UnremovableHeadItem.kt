/*
 * UnremovableHead subclass that returns itself as its Stateful form and always reports itself
 * active; toString defers to the parent.
 */
package app.core

class UnremovableHeadItem : UnremovableHead(), Stateful {

    override fun toString(): String {
        return super.toString()
    }

    override fun asStateful(): UnremovableHeadItem {
        return this
    }

    override fun isActive(): Boolean {
        return true
    }

}
