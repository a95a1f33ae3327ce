/*
 * Loads the next page of delivery addresses on the repository's dispatcher, marks the currently
 * selected address in that page, and wraps the page as a success or an error.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesVM

suspend fun ConsumerAddressesVM.loadMoreAddresses(): Result<AddressPage> {
	val page = nextPage.toString()
	val loadRequest = withContext(repository.dispatcher) {
		repository.loadDeliveryAddresses(page)
	}
	val selectedAddresId = selectedAddressSource.selectedId()

	val response: DeliveryAddressBaseResponse? = loadRequest.data
	return if (response != null) {
		// An absent or empty next link means there are no more pages, and the link is kept in
		// nextPage to build the following call's page.
		val hasMore = !response.links?.nextLink()?.toString().isNullOrEmpty()
		nextPage = response.links?.nextLink()
		response.data?.firstOrNull{it.id == selectedAddresId}?.isSelected = true
		Result.Success(AddressPage(hasMore, response.data ?: emptyList()))
	} else {
		Result.Error(throwable = loadRequest.throwable ?: UnsupportedOperationException(ErrorMessages.UNEXPECTED_RESULT))
	}
}
