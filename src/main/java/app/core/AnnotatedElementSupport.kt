package app.core

/** The base AnnotatedElementHolder names: it adds no members, and its one caller calls none. */
open class AnnotatedElementSupport
