package app.core

/** A page of the customer's addresses, the page as (number, size) (LoadOtherAddresses). */
suspend fun LoadAddressList(page: Pair<Int, Int>, useCase: AddressesDependencies) = useCase.getAddresses(page)

/** The loaded store, as OnAddressesLoaded reads it from the address list's store live data. */
fun androidx.lifecycle.LiveData<ru.cynetro.tons.data.model.jsonapi.Store>.getStore() = value
