/*
 * Mutable set that stores its elements as keys of a CompactHashMap and delegates size, lookup,
 * add, remove and clear directly to that map. The bulk operations call checkIsMutable and then use
 * AbstractMutableSet's element-wise defaults. Serialization is replaced by a SetSerializedForm.
 */
package app.core

import java.io.NotSerializableException
import java.io.Serializable

/**
 * Mutable [Set] backed by the keys of a [CompactHashMap].
 */
internal class SetBuilderImpl<E> : AbstractMutableSet<E>, Serializable {
  /**
   * Without a size hint, 8 is passed to the backing map.
   */
  constructor() : super() {
    backing = CompactHashMap(8)
  }

  constructor(expectedSize: Int) : super() {
    backing = CompactHashMap(expectedSize)
  }

  private val backing: CompactHashMap<E, Any?>

  override fun iterator(): MutableIterator<E> = CompactHashMap.KeysIterator(backing)

  override val size: Int
    get() = backing.size

  override fun isEmpty(): Boolean = backing.isEmpty()

  /**
   * addKey, findKey and removeKey report success with a non-negative result, so any negative value
   * becomes false.
   */
  override fun add(element: E): Boolean = backing.addKey(element) >= 0

  /**
   * The check comes first so the call fails even for an empty collection, where the element-wise
   * default would return false without ever reaching the map.
   */
  override fun addAll(elements: Collection<E>): Boolean {
    backing.checkIsMutable()
    return super.addAll(elements)
  }

  override fun contains(element: E): Boolean = backing.findKey(element) >= 0

  override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

  override fun removeAll(elements: Collection<E>): Boolean {
    backing.checkIsMutable()
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<E>): Boolean {
    backing.checkIsMutable()
    return super.retainAll(elements)
  }

  override fun clear() = backing.clear()

  @Throws(NotSerializableException::class)
  private fun writeReplace(): Any {
    if (!backing.isBuilding) {
      throw NotSerializableException("The set cannot be serialized while it is being built.")
    }
    return SetSerializedForm(this, 1)
  }
}
