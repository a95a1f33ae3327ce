/*
 * Channel that is also a job with a Unit result. The channel operations overridden here forward
 * straight to the wrapped delegate. Cancelling this object cancels the delegate first and then
 * this job's own state.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException

open class DelegatingChannel<E>(
    context: CoroutineContext, @JvmField val delegate: BufferedChannel<E>, active: Boolean, cancellable: Boolean
) : AbstractChannel<Unit>(context, active, cancellable), BufferedChannel<E> {



    override fun onCancelled(cause: Throwable?) {

        // One exception object is shared, so the delegate and this job report the same cause.
        val exception: CancellationException = this.makeCancellationException(cause)
        delegate.cancel(exception)
        super.cancelImpl(exception)
    }

    final override fun cancel(cause: CancellationException?) {
        var state = stateOrNull()

        // A recorded failure or a sealed finishing state means cancellation is already settled, so
        // later calls return without touching the delegate.
        if(state is HandledFailure) {
            return
        }

        if(state is Job.Finishing<*>) {
            if(state.isSealed) {
                return
            }
        }



        // A null cause becomes a JobCancellationException with the default message and this job
        // attached.
        onCancelled(cause ?: JobCancellationException(defaultMessage(), null, this))
    }

    override suspend fun send(element: E) = delegate.send(element)

    override fun trySend(element: E) = delegate.trySend(element)

    override fun isClosedForSend() = delegate.isClosedForSend()


    override fun invokeOnClose(handler: Function1<Throwable?, Unit>) = delegate.invokeOnClose(handler)

    override suspend fun receiveCatching() = delegate.receiveCatching()

    /**
     * Only the delegate is closed here; this job's own state is not touched.
     */
    override fun close(cause: Throwable?): Boolean {
        return delegate.close(cause)
    }

    override fun onReceiveCatching(): FlowSource<ChannelResult<E>> {
        return delegate.onReceiveCatching()
    }


}
