/*
 * Holds a shared default color, kept as bytes decoded from hex.
 */
package app.core

object ColorConstants {
    val DEFAULT_COLOR = Bytes.fromHex("000000ffff")
}
