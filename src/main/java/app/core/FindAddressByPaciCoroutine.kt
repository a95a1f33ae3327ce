package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the address for the given paci through the address repository.
 */
class FindAddressByPaciCoroutine(private val dependencies: GeocoderDependencies, private val paci: Int) : suspend (CoroutineScope) -> Any? {
    /** The form LoadAddressByPaci builds it in: the last value (a continuation) is not used. */
    constructor(dependencies: GeocoderDependencies, paci: Int, continuation: Continuation<*>?) : this(dependencies, paci)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke() = dependencies.addressRepository.findAddressByPaci(paci)
}
