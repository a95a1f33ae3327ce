package app.core

/** The text followed by [suffix], as the delivery address row joins an address's parts. */
fun String.withSuffix(suffix: String): String = this + suffix
