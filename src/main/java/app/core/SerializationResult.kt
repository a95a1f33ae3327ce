/*
 * Either no serializer (Empty) or a carried JsonCodec (WithSerializer).
 */
package app.core

sealed class SerializationResult {
    class Empty : SerializationResult()

    class WithSerializer(val serializer: JsonCodec) : SerializationResult()
}
