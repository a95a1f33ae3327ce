package app.core

/** The list of handlers a [Stateful] state holds, if any: the head of a linked list ([HeadBase]). */
open class UnitResult
