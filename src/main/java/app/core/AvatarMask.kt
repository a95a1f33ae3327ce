package app.core

/*
 * The avatar's mask as AvatarImageState keeps it, a code in place of a value of an enum: 1 a circle (the
 * default), 2 a rounded square; 0 stands for none, which a state may not hold.
 */

/** Fails as a null argument does when [mask] is 0 (none); [name] is the argument's name. */
fun checkMask(mask: Int, name: String) {
    if (mask == 0) throw NullPointerException("Parameter specified as non-null is null: method $name")
}

/** The mask's hash: its code. */
fun maskHashCode(mask: Int): Int = mask

/** The mask's name, as its toString shows it. */
fun maskName(mask: Int): String = when (mask) {
    1 -> "CIRCLE"
    2 -> "ROUNDED_SQUARE"
    else -> "null"
}
