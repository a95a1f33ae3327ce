/*
 * Holds two named Symbol markers as shared static sentinel values.
 */
package app.core

class ConditionSentinels {
    companion object {
        @JvmField
        val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")
        @JvmField
        val LIST_EMPTY: Any = Symbol("LIST_EMPTY")
    }
}
