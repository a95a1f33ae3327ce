/*
 * Builds a choose-product command from the click arguments and submits it through the view model's
 * dependencies, returning whatever submitCartItem returns.
 */
package app.core

import app.core.ChooseProductCommand as ProductCartItem
import ru.cynetro.tons.ui.productdetail.ProductViewModel

suspend fun ProductViewModel.submitClick(
    productId: Int,
    isUserChose: Boolean,
    isWithBasket: Boolean,
    shouldCallChooseProductCommand: Boolean,
    storeCode: String?
): Any? {

    val command = ProductCartItem(
            productId = productId,
            isUserChose = isUserChose,
            isWithBasket = isWithBasket,
            shouldCallChooseProductCommand = shouldCallChooseProductCommand,
            shouldUpdateCart = shouldCallChooseProductCommand,
            storeCode = storeCode)
    return dependencies.submitCartItem(command)
}
