package app.core

/**
 * Class tokens are passed explicitly because generic T is erased at runtime.
 */
interface JsonCodec {
    fun <T> toJson(value: T, clazz: Class<T>): String
    fun <T> fromJson(json: String, clazz: Class<T>): T
}
