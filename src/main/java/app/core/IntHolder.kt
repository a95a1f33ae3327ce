/*
 * A mutable Int box; @JvmField exposes value to Java as a plain field.
 */
package app.core

class IntHolder {
    @JvmField
    var value: Int = 0
}
