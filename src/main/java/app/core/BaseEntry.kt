package app.core

/** Base of entries that carry their own data ([AnnotationSupport], [TokenAndHolder]); it adds nothing. */
abstract class BaseEntry
