package app.core

class GetProductContinuation(val productLoader: ProductLoader) {

    /**
     * Calls getProduct with a null argument and returns its result untyped.
     */
    suspend fun invokeSuspend(): Any? {
        return productLoader.getProduct(null)
    }
}
