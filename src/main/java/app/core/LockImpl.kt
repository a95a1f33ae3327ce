package app.core

import java.util.concurrent.atomic.AtomicReference

/** A [Lock] whose state is one of [LockStates]' results, held from the start when [locked]. */
class LockImpl(locked: Boolean) : Lock {
    private val state = AtomicReference<EmptyResult>(if (locked) LockStates.lockedResult else LockStates.unlockedResult)

    override val isLocked: Boolean
        get() = state.get() === LockStates.lockedResult

    override fun tryLock(): Boolean = state.compareAndSet(LockStates.unlockedResult, LockStates.lockedResult)

    override fun unlock() {
        check(state.compareAndSet(LockStates.lockedResult, LockStates.unlockedResult)) { "This mutex is not locked" }
    }
}
