package app.core

/** A function object that knows how many arguments it takes, as the chat's callbacks declare. */
abstract class ArityFunction(val arity: Int)
