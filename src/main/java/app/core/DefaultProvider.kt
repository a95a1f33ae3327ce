package app.core

/**
 * Always reports view type 1 with the Int zero as its value.
 */
class DefaultProvider : ValueProvider {

  override fun viewType(): Int = 1

  override fun value(): Any = 0
}
