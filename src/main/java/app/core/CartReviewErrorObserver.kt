/*
 * Takes an error and product id pair from LiveData and shows the parsed error text in a snackbar
 * on the cart review screen.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

internal class CartReviewErrorObserver<T>(private val activity: CartReviewActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a Pair fails this cast.
        val (throwable, productId) = t as Pair<Throwable, Number>
        val id = productId.toInt()
        val items: Collection<LineItem> = activity.adapter?.items ?: emptyList()
        // With no adapter or an empty list, nothing is shown.
        if (items.isEmpty()) return
        // Ошибку показываем, только если товар всё ещё есть в списке
        if (items.any { it.product?.id == id }) {
            activity.showSnackbar(ApiErrorParser.errorMessage(throwable))
        }
    }
}
