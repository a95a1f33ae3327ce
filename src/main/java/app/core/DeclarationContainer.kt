package app.core

/** A container of declarations backed by a Java class. */
interface DeclarationContainer {
    val jClass: Class<*>
}
