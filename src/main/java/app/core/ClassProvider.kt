/*
 * A DeclarationContainer that also reports a Java Class through its type property.
 */
package app.core

interface ClassProvider : DeclarationContainer {
    val type: Class<out Any>
}
