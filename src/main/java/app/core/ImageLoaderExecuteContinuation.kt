package app.core

import coil.ImageLoader as RealImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

suspend fun ImageLoaderExecuteContinuation(loader: RealImageLoader, request: ImageRequest): ImageResult {
    // Returns the result of the loader's public execute, which runs executeMain with 1 (coil's
    // REQUEST_TYPE_EXECUTE; executeMain itself is private to coil's internal RealImageLoader).
    return loader.execute(request)
}
