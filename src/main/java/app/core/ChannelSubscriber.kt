/*
 * Closes the wrapped channel when the coroutine completes: with no cause on success, and with the
 * failure on cancellation; a failure goes to handleCoroutineException only if close returns false
 * and handled is false.
 */
package app.core

open class ChannelSubscriber<T>
constructor(parentContext: CoroutineContext, channel: BufferedChannel<T>) :
  DelegatingChannel<T>(parentContext, channel, initParentJob = true, active = true) {
  override val isClosedForSend: Boolean
    get() {
      return super.isClosedForSend
    }

  override fun onSuccess(value: Unit) {
    this.channel.close(null)
  }

  override fun onCancelled(value: Throwable, handled: Boolean) {
    if (channel.close(value) || handled) {
      return
    } else {
      handleCoroutineException(this.context, value)
    }
  }
}
