/*
 * Declares an empty subclass of BaseEntry that adds no members of its own.
 */
package app.core

class AnnotationSupport : BaseEntry()
