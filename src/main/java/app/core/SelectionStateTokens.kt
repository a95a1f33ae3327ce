/*
 * Shared marker objects, one per selection state, each built from its name with AngleBracketed,
 * plus one shared SequenceCounter.
 */
package app.core

object SelectionStateTokens {

    @JvmField
    val notSelected: Any = AngleBracketed("NOT_SELECTED")

    @JvmField
    val alreadySelected: Any = AngleBracketed("ALREADY_SELECTED")

    @JvmField
    val undecided: Any = AngleBracketed("UNDECIDED")

    @JvmField
    val resumed: Any = AngleBracketed("RESUMED")

    @JvmField
    val sequenceCounter = SequenceCounter()
}
