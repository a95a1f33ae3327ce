package app.core

/** The options a [ValueTransformer] is given. */
interface TransformOptions
