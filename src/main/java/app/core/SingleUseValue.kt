package app.core

/**
 * value stays readable directly even after take returns null.
 */
open class SingleUseValue<T>(val value: T) : Event<T>(value) {

  private var taken = false

  /** Returns the value on the first call and null on every later one. */
  fun take(): T? {
    return if (taken) null else {

      taken = true
      value
    }
  }

  /** Read as an Event (the observers that cast to it): the same one hand-out as take (consume and getContent too). */
  override fun getContentIfNotHandled(): T? = take()

}
