package app.core

/**
 * A value of type R that can be read; [ReadableFlow] joins it with [ValueProvider2] and adds no members. No file
 * calls a member of its own on it.
 */
interface ReadableValue<R>
