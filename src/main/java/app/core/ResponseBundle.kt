package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result

/**
 * Loads the delivery address the store front starts from.
 */
class ResponseBundle(
    private val addressesRepository: AddressesRepository,
    private val credentialsHelper: CredentialsHelper,
    private val storeInfo: StoreInfo,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * A signed-in user gets the default address among the saved ones in the chosen area, or else
     * the first one there. A guest, or a user with no saved address in that area, gets an address
     * that carries only the chosen area.
     */
    suspend fun loadAddress(): Result<DeliveryAddress> {
        val area = Area(name = storeInfo.loadAreaName(), id = storeInfo.loadAreaId())
        val areaOnly = DeliveryAddress(area = area)
        if (!credentialsHelper.isLoggedIn()) return Result.Success(areaOnly)
        val result = addressesRepository.getAllAddressesSelf("1", "100")
        val addresses = result.data?.data
            ?: return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        val inArea = addresses.filter { it.area?.id == area.id }
        return Result.Success(inArea.firstOrNull { it.default == true } ?: inArea.firstOrNull() ?: areaOnly)
    }
}
