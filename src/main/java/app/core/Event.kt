package app.core

/** A value delivered once: the first commit's SingleUseValue, under the name most of its callers use. */
typealias Event<T> = SingleUseValue<T>
