package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.DeliveryAddress

/** The edit form's saved-address use cases. */
class AddressUseCase {
    /** Sets an order's delivery address (createAddressV2), run on dispatcher. */
    class CreateAddressV2(val repository: AddressesRepository, val dispatcher: CoroutineDispatcher)
}

/** The order-address call of useCase ([createAddressV2]), as AddAddressV2 names it. */
suspend fun CreateAddressV2(useCase: AddressUseCase.CreateAddressV2, address: Pair<DeliveryAddress, Int>) =
    useCase.createAddressV2(address)
