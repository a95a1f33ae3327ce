package app.core

/**
 * value stays readable directly even after take returns null.
 */
open class SingleUseValue<T>(val value: T) {

  private var taken = false

  /** Returns the value on the first call and null on every later one. */
  fun take(): T? {
    return if (taken) null else {

      taken = true
      value
    }
  }

  /** The same read, under the other names callers use (as on Event). */
  fun getContentIfNotHandled(): T? = take()
  fun consume(): T? = take()
  fun getContent(): T? = take()

}
