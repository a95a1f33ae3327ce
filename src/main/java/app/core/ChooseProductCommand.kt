package app.core

/**
 * The customer's choice of a product (ProductViewModel.submitClick, which names it ProductCartItem):
 * whether the customer chose it, whether it goes with the basket, whether the choose-product
 * command and the cart update run, and the store it was chosen in.
 */
data class ChooseProductCommand(
    val productId: Int,
    val isUserChose: Boolean,
    val isWithBasket: Boolean,
    val shouldCallChooseProductCommand: Boolean,
    val shouldUpdateCart: Boolean,
    val storeCode: String?
)

/**
 * Submits a product choice. The API has no choose-product call, so the choice goes to the nearest
 * one its names imply: the product as its store serves it (the command's store code, else the
 * saved store).
 */
suspend fun ProductDependencies2.submitCartItem(command: ChooseProductCommand): Any? =
    productRepository.getProductInStore(
        command.productId,
        command.storeCode?.toIntOrNull() ?: fallback.loadStoreId()
    )
