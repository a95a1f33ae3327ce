package app.core

/**
 * The source of random ids behind the platform's random: subclasses (JavaRandomSource) give the
 * next one.
 */
abstract class EmptyContext {
    abstract fun nextId(): Int
}
