package app.core

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.params.SpecialRequestParams

/**
 * Saves the changes to a loaded special request in the chosen store (SpecialRequestEditContinuation2):
 * an amount of nought deletes it. Runs on the bundle's dispatcher (SpecialRequestEditContinuation).
 */
class EditSpecialRequestUseCase(bundle: RepositoryBundle7) {
    val repository: SpecialRequestRepository = bundle.specialRequestRepository
    val idProvider: StoreProductRepository = bundle.storesRepository
    val dispatcher: CoroutineDispatcher = bundle.dispatcher ?: Dispatchers.IO

    suspend fun editSpecialRequest(param: Pair<File?, SpecialRequestParams>) = coroutineScope {
        SpecialRequestEditContinuation2(Pair2(param.first, param.second), this@EditSpecialRequestUseCase).invoke(this)
    }
}
