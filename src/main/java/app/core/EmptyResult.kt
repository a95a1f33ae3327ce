package app.core

/** The state of a lock nobody waits on: [locked] tells whether it is held ([LockStates.LOCKED] or [LockStates.UNLOCKED]). */
class EmptyResult(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
