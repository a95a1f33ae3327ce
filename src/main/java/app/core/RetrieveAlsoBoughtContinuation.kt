package app.core

class RetrieveAlsoBoughtContinuation(private val loader: ProductLoader, private val ids: Pair2<Int, Int>) {
    suspend fun retrieve(): Any {
        // Passes the product and store ids; the result is returned untyped as Any.
        return loader.retrieveAlsoBought(ids)
    }
}
