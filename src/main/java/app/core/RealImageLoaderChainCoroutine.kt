package app.core

/**
 * Passes the request straight to execute and returns its result.
 */
suspend fun RealImageLoader.runChain(request: ImageRequest): ImageResult = execute(request)
