package app.core

import java.io.Serializable

/**
 * What a built set ([SetBuilderImpl]) writes in its place when serialized: a copy of its elements and the kind
 * tag; reading it back gives a read-only set of those elements.
 */
internal class SetSerializedForm(collection: Collection<*>, val tag: Int) : Serializable {
    private val elements: List<Any?> = ArrayList(collection)

    private fun readResolve(): Any = elements.toSet()
}
