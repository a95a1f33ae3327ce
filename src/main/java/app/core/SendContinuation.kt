/*
 * Represents a pending send that carries its value and resumes the sender's suspended continuation
 * when a receiver takes it.
 */
package app.core

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal open class SendContinuation<E>(
    val value: E,
    cont: CancellableContinuation<Unit>
) : BaseRequestHandler() {
    val cont: CancellableContinuation<Unit> = cont

    override val result: E get() = value

    override fun tryResumeSend(otherOp: ListNode.PendingOp?): Symbol? {
        // A null from tryResume makes this return null without finishing the other operation;
        // otherwise that operation's descriptor is finished and TOKEN is returned.
        cont.tryResume(Unit, otherOp?.descriptor) ?: return null
        otherOp?.let { it.descriptor.finish(it) }
        return TOKEN
    }

    override fun completeResumeSend() = cont.completeResume(TOKEN)

    /**
     * A closed channel resumes the sender with the close's send exception.
     */
    override fun resumeClosed(closed: Closed<*>) = cont.resumeWithException(closed.sendException)

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}($value)"
}
