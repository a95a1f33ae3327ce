package app.core

class RetrieveAlsoBoughtContinuation(private val loader: ProductLoader) {
    suspend fun retrieve(): Any {
        // Passes null as the only argument; the result is returned untyped as Any.
        return loader.retrieveAlsoBoughtWithIfAvailable(null)
    }
}
