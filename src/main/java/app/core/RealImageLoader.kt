package app.core

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.EventListener
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.map.Mapper
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Call

/**
 * The image loader [ImageLoader.Builder] builds. Coil's own RealImageLoader, which runs on such caches and pool, is
 * internal, and coil's public builder takes no other memory cache; so the tree's memory cache stands in front of a
 * loader built by coil's public builder from the same defaults, call factory, event listeners, components and
 * options: a request whose key the cache holds is drawn from the held bitmap, and a bitmap loaded is put in it.
 */
class RealImageLoader(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val bitmapPool: BitmapPool,
    private val compositeBitmapMemoryCache: CompositeMemoryCache,
    callFactory: Call.Factory,
    eventListenerFactory: EventListener.Factory,
    componentRegistry: ComponentLists,
    options: ImageLoaderOptions,
    logger: Any?
) : ImageLoader {

    override val memoryCache: MemoryCache get() = compositeBitmapMemoryCache

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Suppress("UNCHECKED_CAST")
    private val loader: coil.ImageLoader = coil.ImageLoader.Builder(context)
        .callFactory(callFactory)
        .eventListener(eventListenerFactory)
        .componentRegistry {
            componentRegistry.components.forEach { add(it) }
            componentRegistry.converters.forEach { (mapper, type) -> add(mapper as Mapper<Any, *>, type as Class<Any>) }
            componentRegistry.fetchers.forEach { (fetcher, type) -> add(fetcher as Fetcher<Any>, type as Class<Any>) }
            componentRegistry.decoders.forEach { decoder: Decoder -> add(decoder) }
        }
        .addLastModifiedToFileCacheKey(options.addLastModifiedToFileCacheKey)
        .launchInterceptorChainOnMainThread(options.launchInterceptorChainOnMainThread)
        .networkObserverEnabled(options.networkObserverEnabled)
        .dispatcher(defaults.dispatcher)
        .transition(defaults.transition)
        .precision(defaults.precision)
        .bitmapConfig(defaults.bitmapConfig)
        .allowHardware(defaults.allowHardware)
        .allowRgb565(defaults.allowRgb565)
        .memoryCachePolicy(defaults.memoryCachePolicy)
        .diskCachePolicy(defaults.diskCachePolicy)
        .networkCachePolicy(defaults.networkCachePolicy)
        .apply {
            defaults.placeholder?.let { placeholder(it) }
            defaults.error?.let { error(it) }
            defaults.fallback?.let { fallback(it) }
        }
        .build()

    override fun load(request: ImageRequest): Dismissable {
        val key = request.memoryCacheKey ?: MemoryCache.Key(request.data.toString())
        val job = scope.launch {
            val held = compositeBitmapMemoryCache[key]
            val result = loader.execute(if (held != null) request.newBuilder().data(held).build() else request)
            if (held == null && result is SuccessResult) {
                (result.drawable as? BitmapDrawable)?.bitmap?.let { compositeBitmapMemoryCache[key] = it }
            }
        }
        return object : Dismissable {
            override fun dismiss() = job.cancel()
        }
    }
}
