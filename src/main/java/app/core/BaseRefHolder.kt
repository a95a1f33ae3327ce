package app.core

/**
 * The base of the holders that keep one reference for their owner; [ScopedRefHolder] keeps a [TokenHolder].
 */
abstract class BaseRefHolder
