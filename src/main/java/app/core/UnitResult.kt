package app.core

/** The list of handlers a [Stateful] state holds, if any. */
open class UnitResult
