package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.productdetail.ProductViewModel

/**
 * The report of a product's wrong information as a block to launch (ItemClickListener kind 4): the reasons
 * ticked and the comment, which counts as "anything else" when not empty, for the product in its store.
 */
class SubmitClickCoroutine(
    private val model: ProductViewModel,
    private val productId: Int,
    private val imageIncorrect: Boolean,
    private val detailsIncorrect: Boolean,
    private val priceIncorrect: Boolean,
    private val comment: String
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        ProductIncorrectCreateContinuation.productIncorrectCreate(
            model.incorrectProductDependencies,
            ProductCartItem(model.reportStoreId, productId, imageIncorrect, detailsIncorrect, priceIncorrect,
                comment.isNotEmpty(), comment)
        )
}
