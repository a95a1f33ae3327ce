package app.core

/** The position of [value] among its enum's constants. */
fun ordinalOf(value: Enum<*>): Int = value.ordinal
