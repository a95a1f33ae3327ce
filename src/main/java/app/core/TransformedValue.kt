package app.core

/** A value a [ValueTransformer] takes and gives. */
interface TransformedValue
