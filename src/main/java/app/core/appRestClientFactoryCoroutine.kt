/*
 * Returns its argument unchanged; the suspend modifier means it can only be called from
 * coroutines.
 */
package app.core

suspend fun appRestClientFactoryCoroutine(value: String): String {
    return value;
}
