/*
 * Contract for suspending loads that turn a LoadRequest into a Result of the caller's type.
 */
package app.core

interface ResultLoader {
    suspend fun <T> load(request: LoadRequest): Result<out T>
}
