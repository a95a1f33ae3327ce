package app.core

/**
 * Every list defaults to empty, so callers supply only the kinds they need.
 */
class ComponentLists(
    val components: List<ImageInterceptor> = emptyList(),
    val converters: List<Pair2<ValueConverter<*, *>, Class<*>>> = emptyList(),
    val fetchers: List<Pair2<ImageFetcher<*>, Class<*>>> = emptyList(),
    val imageFetchers: List<ImageRequestFetcher> = emptyList(),
)
