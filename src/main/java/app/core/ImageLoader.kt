/*
 * Defines an image loader contract and a mutable builder that turns memory settings into a
 * concrete loader. Builder fields get device-dependent defaults when the builder is created.
 * build() reads them once, turns a share of the app's memory class into a byte budget and splits
 * it between a bitmap pool and strongly held entries. It then stacks strong, weak and composite
 * caches over the pool and passes them to RealImageLoader.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

import coil.memory.MemoryCache
import coil.EventListener
import coil.request.DefaultRequestOptions
import coil.request.ImageRequest
import okhttp3.Call

interface ImageLoader {

    /** The [MemoryCache] used by this [ImageLoader]. */
    val memoryCache: MemoryCache

    fun load(request: ImageRequest): Dismissable

    /** A builder class to configure and construct an [ImageLoader]. */
    public class Builder(context: Context) {

        /**
         * Must stay declared above memoryCachePercent, because that initializer reads
         * this.context.
         */
        var context = context.applicationContext
        var defaults = DefaultRequestOptions.DEFAULT
        /**
         * Share of the memory class used for caching: 0.15 on low-RAM devices, otherwise 0.2. A
         * missing service is thrown as an exception, so it also falls back to 0.2.
         */
        var memoryCachePercent = try {
            val activityManager = ContextServices.getSystemService(this.context, ActivityManager::class.java)
                ?: throw IllegalStateException("System service of type ${ActivityManager::class.java} was not found.")
            if (activityManager.isLowRamDevice) 0.15 else 0.2
        } catch (e: Exception) {
            0.2
        }
        /**
         * From API 24 (N) the default pool share is zero, so build() picks NoOpBitmapPool.
         */
        var bitmapPoolPercent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 0.0 else 0.5
        var bitmapPoolingEnabled = true
        var memoryCacheEnabled = true
        var options = ImageLoaderOptions()
        var callFactory: Call.Factory? = null
        var componentRegistry: ComponentLists? = null

        fun build(): ImageLoader {
            // Size the memory cache from the app's memory class (256 MB if it can't be read).
            val context = context
            val percent = memoryCachePercent
            var memoryClass = 256
            try {
                val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)
                    ?: throw IllegalStateException("System service of type ${ActivityManager::class.java} was not found.")
                val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                memoryClass = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
            } catch (e: Exception) {
                // Keep the default memory class.
            }
            val megabyte = 1024.0
            // Example: 0.2 × 256 × 1024 × 1024 gives 53,687,091 bytes after truncation.
            val maxSize = (percent * memoryClass * megabyte * megabyte).toLong()

            // Create the bitmap pool.
            val maxBitmapPoolSize = ((if (bitmapPoolingEnabled) bitmapPoolPercent else 0.0) * maxSize).toInt()
            val maxStrongReferencesSize = (maxSize - maxBitmapPoolSize).toInt()
            val bitmapPool: BitmapPool = when {
                maxBitmapPoolSize != 0 -> LruBitmapPool(maxBitmapPoolSize)
                else -> NoOpBitmapPool()
            }

            // Create the strong and weak memory caches.
            val strongMemoryCache = if (memoryCacheEnabled) {
                StrongMemoryCache(null)
            } else {
                EmptyStrongMemoryCache
            }
            // The weak cache is backed by the strong cache and the pool only when bitmap pooling
            // is on.
            val weakMemoryCache = if (bitmapPoolingEnabled) {
                WeakMemoryCacheImpl(strongMemoryCache, bitmapPool, null)
            } else {
                EmptyWeakMemoryCache
            }

            // Create the composite bitmap memory cache.
            val bitmapMemoryCache = when {
                maxStrongReferencesSize > 0 -> BitmapMemoryCacheImpl(strongMemoryCache, weakMemoryCache, maxStrongReferencesSize, null)
                strongMemoryCache is StrongMemoryCache -> CoilMemoryCacheDelegate(strongMemoryCache)
                else -> EmptyImageCache
            }
            val compositeBitmapMemoryCache = CompositeMemoryCache(bitmapMemoryCache, strongMemoryCache, weakMemoryCache, bitmapPool)

            // Create the mandatory components of this image loader.
            val defaults = defaults
            val bitmapPoolAlreadyForThisMemoryCacheBuild = compositeBitmapMemoryCache.bitmapPool

            // Use the configured call factory, or create one lazily.
            val callFactory = callFactory ?: LazyCallFactory(lazy(CallFactoryInitializer(this)))
            // No builder field sets the listener factory, so every loader built here gets NONE.
            val eventListenerFactory = EventListener.Factory.NONE
            val componentRegistry = componentRegistry ?: ComponentLists()
            val options = options

            return RealImageLoader(
                context = context,
                defaults = defaults,
                bitmapPool = bitmapPoolAlreadyForThisMemoryCacheBuild,
                compositeBitmapMemoryCache = compositeBitmapMemoryCache,
                callFactory = callFactory,
                eventListenerFactory = eventListenerFactory,
                componentRegistry = componentRegistry,
                options = options,
                null
            )
        }
    }
}
