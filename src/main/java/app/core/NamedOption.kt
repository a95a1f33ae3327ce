/*
 * Abstract named option: subclasses supply currentValue, and toString returns the name.
 */
package app.core

abstract class NamedOption(val name: String, val flag: Boolean = true) {
    var owner: OptionOwner? = null
    var cachedValue: Long = -1

    abstract fun currentValue(): Long

    override fun toString() = name
}
