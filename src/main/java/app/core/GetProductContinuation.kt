package app.core

class GetProductContinuation(val productLoader: ProductLoader, val ids: Pair2<Int, Int>) {

    /**
     * Calls getProduct with the product and store ids and returns its result untyped.
     */
    suspend fun invokeSuspend(): Any? {
        return productLoader.getProduct(ids)
    }
}
