/*
 * Runs SpecialRequestBlock, built from the view model's cart interactor and the given params, on
 * that interactor's dispatcher and returns what the block returns.
 */
package app.core

import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.ui.cart.CartViewModel

suspend fun postSpecialRequestCoroutine(
    viewModel: CartViewModel,
    params : SpecialRequestParams
): Any? {
    val service = viewModel.cartInteractor.dispatcher
    return CommonUtils.withContext(
        context = service,
        block = SpecialRequestBlock(
            repositoryBundle = viewModel.cartInteractor,
            params = params
        )
    )
}
