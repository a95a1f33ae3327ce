/*
 * Suspends for no work and returns its argument unchanged.
 */
package app.core

suspend fun userRestClient(value: String): String {
  return value
}
