package app.core

/**
 * What a slot (SingleUseSlot) holds: NONE while taken with no value yet.
 */
object SlotStates {
    @JvmField
    val NONE: Any = Any()
}
