package app.core

/**
 * Always reports kind 1 with the Int zero as its value.
 */
class DefaultProvider : ValueProvider {

  override fun kind(): Int = 1

  override fun value(): Any = 0
}
