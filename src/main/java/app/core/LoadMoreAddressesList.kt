/*
 * Fetches the next page of delivery addresses on the repository dispatcher and turns it into list
 * items. It also stores the new next-page link in the view model, so each call continues from
 * where the previous one stopped.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel

internal suspend fun loadMoreAddressesList(
    viewModel: AddressCheckoutViewModel,
    chosenAddress: DeliveryAddress?,
    items: Int,
): Result<ListUIModel<AddressAdapterModel>> {
    val result = withContext(viewModel.repository.dispatcher) {
        viewModel.repository.loadAddressesPage(viewModel.nextLink.toString())
    }
    result.data?.let { addressesResponse ->
        val nextLink = addressesResponse.links?.next
        // A further page exists only when links are present and the next link is non-empty; for
        // example, a null next link marks the last page.
        val isThereNext = addressesResponse.links != null && nextLink != null && nextLink.toString().isNotEmpty()
        viewModel.nextLink = addressesResponse.links?.next
        val store = viewModel.store ?: Store()
        val addressesItems = addressesResponse.data ?: emptyList()
        val addressItems = AddressCheckoutViewModel.buildItems(viewModel, chosenAddress, items, store, addressesItems)
        return Result.Success(ListUIModel(isThereNext, addressItems))
    }
    // Reached when the result has no data; if the result carries no throwable, a generic exception
    // is used instead.
    return Result.Error(
        throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.EMPTY_RESULT)
    )
}
