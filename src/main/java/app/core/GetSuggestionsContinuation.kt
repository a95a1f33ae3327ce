/*
 * Suspends to pass a suggestions query unchanged to the address repository.
 */
package app.core

internal suspend fun GeocoderDependencies.getSuggestions(query: String) =
    addressRepository.getSuggestions(query)
