package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.productdetail.ProductViewModel

/**
 * The caller resumes in its own context once the I/O dispatcher work completes.
 */
suspend fun ProductViewModel.retrieveRelatedProducts(productId: String, categoryId: Int) =
    // the loading coroutine itself is passed as the block run on the dispatcher
    withContext(dependencies.ioDispatcher, RetrieveRelatedProductsCoroutine(productId to categoryId, dependencies))
