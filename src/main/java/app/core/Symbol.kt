package app.core

/** A named marker value, compared by identity; prints as `<name>`. */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
