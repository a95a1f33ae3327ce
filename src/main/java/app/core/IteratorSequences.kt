package app.core

import app.core.SequenceFacade as UiUtils

public open class IteratorSequences: UiUtils() {
  public companion object {
    /**
     * Lets Java call IteratorSequences.asTraversable directly, without going through Companion.
     */
    @JvmStatic
    public fun <T> asTraversable(receiver: Iterator<T>): Traversable<T> {
      val traversable: Traversable<T> = IteratorTraversable(receiver)
      // Wrap only once so the iterator can be traversed a single time.
      return if (traversable !is OnceTraversable<*>) OnceTraversable(traversable) else traversable
    }
  }
}
