package app.core

/** Byte helpers. */
object Bytes {
    /** The bytes a hex string spells, two digits a byte ("00ff" gives 0, -1). */
    @JvmStatic
    fun fromHex(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
