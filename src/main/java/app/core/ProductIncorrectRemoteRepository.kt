package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateIncorrectProductRequest

class ProductIncorrectRemoteRepository(
    private val productsApi: ProductsApi
) : SuspendUseCase {

    /**
     * storeId and productId are passed as separate call arguments; the remaining fields form the
     * request body.
     */
    override suspend fun execute(product: ProductCartItem): Result<Unit> {

        val createIncorrectProductRequest = CreateIncorrectProductRequest(
            product.incorrectImageFlag,
            product.incorrectDetailsFlag,
            product.incorrectPriceFlag,
            product.anythingElseFlag,
            product.comment
        )
        // safeCall turns the API call into a Result<Unit>.
        return safeApiCall { productsApi.createIncorrectProduct(product.storeId, product.productId, createIncorrectProductRequest) }
    }
}
