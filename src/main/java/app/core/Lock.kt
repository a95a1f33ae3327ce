package app.core

/** A lock that is held or free; [tryLock] takes it when free, [unlock] frees it. */
interface Lock {
    val isLocked: Boolean

    fun tryLock(): Boolean

    fun unlock()
}
