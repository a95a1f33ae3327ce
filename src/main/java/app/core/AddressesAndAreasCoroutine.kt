/*
 * Loads the first page of delivery addresses and the area list at the same time, stores both on
 * the home-location view model, and turns them into one Result. Each use case runs on its own
 * dispatcher inside scope.async, and both are awaited before either result is inspected. If a
 * next-page link exists, it is saved as the view model's cursor and fetchLocations runs before
 * buildResult. Failures from either load, or from the page fetch, come back as Result.Error.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.ui.homelocation.HomeLocationViewModel

class AddressesAndAreasCoroutine(private val model: HomeLocationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Result<HomeLocationsModel> {
        val addrD = scope.async {
            val useCase = model.addressesUseCase
            val params = Pair(1, 16)
            withContext(useCase.dispatcher) { useCase.execute(params) }
        }
        val areaD = scope.async {
            val useCase = model.areasUseCase
            withContext(useCase.dispatcher) { useCase.execute() }
        }
        val addrResult = addrD.await()
        val areaResult = areaD.await()
        val addrData = addrResult.data
        val areaData = areaResult.data
        val resp: Result<DeliveryAddressBaseResponse> =
            if (addrData != null && areaData != null) {
                // A missing address list becomes an empty mutable list, so model.addresses is set
                // to a non-null list after both loads succeed.
                model.addresses = addrData.data?.toMutableList() ?: mutableListOf()
                model.areas = areaData
                Result.Success(addrData)
            } else {
                Result.Error(throwable = getErrorOrDefault(addrResult, areaResult))
            }

        // resp.data is null only on the error branch, so this returns that error, or a NO_DATA
        // exception if the error carries no throwable.
        val response = resp.data
            ?: return Result.Error(
                throwable = resp.throwable ?: UnsupportedOperationException(ErrorMessages.NO_DATA)
            )
        val link = response.links?.next()?.toString()
        model.nextPageCursor = link
        // An empty link string counts as no next page, the same as a null one.
        val hasMore = !link.isNullOrEmpty()
        if (!hasMore) {
            return model.buildResult(hasMore, model.addresses, model.areas)
        }

        // Load the remaining pages before building the result
        val more = model.fetchLocations()
        return if (more.data != null) {
            model.buildResult(hasMore, model.addresses, model.areas)
        } else {
            Result.Error(throwable = more.throwable ?: UnsupportedOperationException(ErrorMessages.NO_DATA))
        }
    }
}
