/*
 * Holds the lock-state constants and results, and reads the current lock status from the supplier
 * held by the shared flag registry. create builds a LockImpl whose starting state depends on a
 * mask bit.
 */
package app.core

class LockStates : IFullnessProvider {
    override fun getLockStatus(): Any {
        val flag: ConfigFlag<Long> = ConfigFlags.longFlag
        return FlagRegistry.instance.supplier.get().readValue()
    }

    companion object {
        val INITIAL = 0
        val UNLOCK_FAIL = AngleBracketed("UNLOCK_FAIL")
        val LOCKED = AngleBracketed("LOCKED")
        val UNLOCKED = AngleBracketed("UNLOCKED")

        val lockedResult = EmptyResult(LOCKED)
        val unlockedResult = EmptyResult(UNLOCKED)

        val instance = LockStates()

        // Bit 0 of the mask means "locked" was not given and falls back to false.
        fun create(locked: Boolean, mask: Int) : Lock {
            // For example, mask 3 has bit 0 set, so the lock starts unlocked even if locked is
            // true. Mask 2 keeps the given value.
            val initiallyLocked = if ((mask and 1) != 0) false else locked
            return LockImpl(initiallyLocked)
        }
    }
}
