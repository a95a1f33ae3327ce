package o

import app.core.AddressesRepository

/** The saved-address calls UpdateAddressRemote makes, on the customer's addresses repository. */
class AddressUseCase(val repository: AddressesRepository)
