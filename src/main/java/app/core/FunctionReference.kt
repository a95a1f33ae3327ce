package app.core

/** A bound member reference, as the phone screens' references name their base: [FunctionReferenceImpl]. */
typealias FunctionReference = FunctionReferenceImpl
