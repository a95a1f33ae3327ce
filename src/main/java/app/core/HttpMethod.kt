package app.core

/**
 * A subset of HTTP methods.
 */
enum class HttpMethod {
    /**
     * Only these three methods can be expressed by this enum.
     */
    GET,
    POST,
    DELETE
}
