package app.core

suspend fun ImageLoaderExecuteContinuation(loader: RealImageLoader, request: ImageRequest): ImageResult {
    // Returns executeMain's result unchanged, always passing 1 as the second argument.
    return loader.executeMain(request, 1)
}
