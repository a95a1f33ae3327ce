package app.core

/**
 * Looks up the address for the given paci through the address repository.
 */
class FindAddressByPaciCoroutine(private val dependencies: GeocoderDependencies, private val paci: Int) {
    suspend operator fun invoke() = dependencies.addressRepository.findAddressByPaci(paci)
}
