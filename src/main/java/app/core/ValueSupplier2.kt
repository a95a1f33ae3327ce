package app.core

/** An action or value supplier: a function of no arguments ([EmptyAction], the renderings' callbacks). */
interface ValueSupplier2<out T> : () -> T
