/*
 * Suspending callable that always returns the JSON media type string.
 */
package app.core

class JsonContentTypeSuspend {
    suspend operator fun invoke(): String = "application/json"
}
