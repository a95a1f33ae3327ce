package app.core

/** The memory cache that holds nothing ([ImageLoader.Builder] with the memory cache off): [NoOpMemoryCacheListener]. */
typealias EmptyStrongMemoryCache = NoOpMemoryCacheListener
