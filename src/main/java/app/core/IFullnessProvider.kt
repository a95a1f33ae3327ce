package app.core

/** Tells the lock status a flag gives ([LockStates]). */
interface IFullnessProvider {
    fun getLockStatus(): Any
}
