package app.core

/**
 * Class tokens are passed explicitly because generic T is erased at runtime.
 */
interface JsonCodec {
    fun <T> toJson(value: T, clazz: Class<T>): String = serialize(value, clazz)
    fun <T> fromJson(json: String, clazz: Class<T>): T? = deserialize(json, clazz)

    // The same two calls under the names MoshiSerializer gives them; a codec implements one pair.

    fun <T> serialize(value: T, type: Class<T>): String = toJson(value, type)

    fun <T> deserialize(source: String, clazz: Class<T>): T? = fromJson(source, clazz)
}
