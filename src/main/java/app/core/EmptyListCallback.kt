/*
 * A shared callback that accepts a list of any type and ignores it.
 */
package app.core

object EmptyListCallback : (List<*>) -> Unit {
  override fun invoke(list: List<*>) = Unit
}
