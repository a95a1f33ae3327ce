/*
 * Groups coil interceptors and decoders with mappers and fetchers, each paired with a Class; every
 * list defaults to empty.
 */
package app.core

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.map.Mapper

class ComponentLists(
    val components: List<Interceptor> = emptyList(),
    val converters: List<Pair<Mapper<*, *>, Class<*>>> = emptyList(),
    val fetchers: List<Pair<Fetcher<*>, Class<*>>> = emptyList(),
    val decoders: List<Decoder> = emptyList(),
)
