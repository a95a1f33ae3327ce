package app.core

/**
 * Passes the request straight to Numbat and returns its result.
 */
suspend fun RealImageLoader.runChain(request: ImageRequest): ImageResult = Numbat(request)
