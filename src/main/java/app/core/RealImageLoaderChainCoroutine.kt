package app.core

import coil.ImageLoader as RealImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Passes the request straight to execute and returns its result.
 */
suspend fun RealImageLoader.runChain(request: ImageRequest): ImageResult = execute(request)
