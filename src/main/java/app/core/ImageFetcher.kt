package app.core

import coil.fetch.FetchResult
import coil.size.Size

/**
 * Contravariant in T, so a fetcher for Any can serve narrower data types.
 */
interface ImageFetcher<in T : Any> {

    /** Return true if this [ImageFetcher] can handle [data]. */
    fun handles(data: T): Boolean = true

    /** Return a key representing the data to be fetched. */
    fun key(data: T): String

    /** Fetch the image data from [data]. */
    suspend fun fetch(pool: BitmapPool, data: T, size: Size, options: Options2): FetchResult
}
