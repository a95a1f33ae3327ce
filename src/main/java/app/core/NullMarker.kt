package app.core

/** The marker StateFactory.wrap stores for a null value (kotlinx's NULL symbol); ProcessResult reads it as null. */
object NullMarker {
    @JvmField
    val NULL = AngleBracketed("NULL")
}
