package app.core

/** A value delivered once: SingleUseValue, under the name most of its callers use. */
typealias Event<T> = SingleUseValue<T>
