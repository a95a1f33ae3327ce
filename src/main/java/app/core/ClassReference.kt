/*
 * Wraps a Java Class as a ClassProvider whose type is that same class; equality and hash use only
 * jClass, so moduleName never affects comparison.
 */
package app.core

class ClassReference(override val jClass: Class<*>, moduleName: String) : ClassProvider {
    override val type: Class<out Any>
        get() = jClass

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
