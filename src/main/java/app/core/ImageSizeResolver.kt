/*
 * Suspending source of a Coil image Size, with a default size constant.
 */
package app.core

import coil.size.Size

interface ImageSizeResolver {
    suspend fun size(): Size

    companion object {
        const val defaultSize: Int = 0
    }
}
