package app.core

/**
 * A data converter over untyped values (the request data mappers [UriConverter], [ContextUriResolver]):
 * [canConvert] says whether [convert] takes the value; by default it asks [isValid], which takes every value.
 */
interface AnyValueConverter {
    fun convert(value: Any): Any

    fun canConvert(value: Any): Boolean = isValid(value)

    fun isValid(value: Any): Boolean = true
}
