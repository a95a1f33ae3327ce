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
     * A signed-in user gets the address last picked among the saved ones when it lies in the chosen
     * area, else the default address among the saved ones in the chosen area, or else
     * the first one there. A guest, or a user with no saved address in that area, gets an address
     * that carries only the chosen area.
     */
    suspend fun loadAddress(): Result<DeliveryAddress> {
        val area = Area(name = storeInfo.loadAreaName(), id = storeInfo.loadAreaId())
        val areaOnly = DeliveryAddress(area = area)
        if (!credentialsHelper.isLoggedIn()) return Result.Success(areaOnly)
        // The address last picked among the saved ones comes first while it lies in the chosen area.
        LastSelectedAddressFetcher(this).fetch().data?.takeIf { it.id != null && it.area?.id == area.id }
            ?.let { return Result.Success(it) }
        val result = addressesRepository.getAllAddressesSelf("1", "100")
        val addresses = result.data?.data
            ?: return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        val inArea = addresses.filter { it.area?.id == area.id }
        return Result.Success(inArea.firstOrNull { it.default == true } ?: inArea.firstOrNull() ?: areaOnly)
    }

    /** The customer's last pick among their saved addresses (LastSelectedAddressFetcher). */
    val locations: ResponseBundle
        get() = this

    /** Where LastSelectedAddressFetcher looks the picked address up (findAddress). */
    val addressRepository: ResponseBundle
        get() = this

    /** The saved address picked last in the customer's addresses, or none. */
    fun state(): State {
        val id = storeInfo.loadSelectedAreaOrAddress()
        return if (id != -1 && storeInfo.loadSelectedKind() == "ADDRESS") State.Selected(id) else State.Initial.INSTANCE
    }

    /** The saved address of [id]. */
    suspend fun findAddress(id: Int): Result<DeliveryAddress> = addressesRepository.retrieveAddress(id.toString())
}
