package app.core

/**
 * value stays readable directly even after take returns null.
 */
open class SingleUseValue<out T>(val value: T) {

  private var taken = false

  /** Returns the value on the first call and null on every later one. */
  fun take(): T? {
    return if (taken) null else {

      taken = true
      value
    }
  }

  // The same value and hand-out under the names the Event callers use.

  @get:JvmName("contentValue")
  val content: T get() = value

  /** True once the value was handed out. */
  val hasBeenHandled: Boolean get() = taken

  fun getContentIfNotHandled(): T? = take()

  val contentIfNotHandled: T? @JvmName("contentIfNotHandledValue") get() = take()
  fun contentIfNotHandled(): T? = take()
  fun consume(): T? = take()
  fun content(): T? = take()
  fun getContent(): T? = take()
  fun asValue(): T? = take()

  /** Returns the value even if it was already handed out. */
  fun peekContent(): T = value

}
