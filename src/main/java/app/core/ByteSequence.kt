package app.core

/** An immutable sequence of bytes. */
open class ByteSequence(@JvmField val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]

    companion object {
        /** The UTF-8 bytes of this string. */
        fun String.encode(): ByteSequence = ByteSequence(toByteArray(Charsets.UTF_8))
    }
}
