/*
 * A slot held by one owner at a time: tryAcquire succeeds only while _state is null and sets it to
 * SlotStates.NONE. clear resets it to null and returns SlotArrays.EMPTY_CONTINUATIONS.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

class SingleUseSlot : AbstractSlot<SlotOwner>() {
    @JvmField
    @Volatile
    var _state: Any? = null

    override fun tryAcquire(owner: SlotOwner): Boolean {
        if (_state != null) return false
        _state = SlotStates.NONE
        return true
    }

    override fun clear(owner: SlotOwner): Array<Continuation<*>?> {
        _state = null
        return SlotArrays.EMPTY_CONTINUATIONS
    }

    companion object {
        /**
         * Bound by name to the volatile _state field, so renaming that field breaks this updater
         * when the class loads.
         */
        @JvmField
        val updater: AtomicReferenceFieldUpdater<SingleUseSlot, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(
                        SingleUseSlot::class.java,
                        Any::class.java,
                        "_state"
                )
    }
}
