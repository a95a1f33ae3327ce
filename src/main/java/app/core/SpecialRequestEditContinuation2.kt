/*
 * Edits a special request: a quantity that parses to zero deletes it, and anything else updates
 * it. Both paths stamp the current store id. The update also turns an empty name or description
 * into null and sends the optional image as a one-item Base64 photo list, or null photos with no
 * file.
 */
package app.core

import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.SpecialRequestParams

class SpecialRequestEditContinuation2(
    val param: Pair2<File?, SpecialRequestParams>,
    val useCase: EditSpecialRequestUseCase
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> {
        val imgFile = param.first
        val specialRequestParams = param.second
        // A missing or unparseable quantity gives null and takes the update path; "0" or "0.00"
        // deletes.
        val quantity = specialRequestParams.quantity?.toDoubleOrNull()
        return if (quantity != null && quantity == 0.0) {
            useCase.repository.delete(
                specialRequestParams.copy(
                    storeId = useCase.idProvider.getStoreId()
                )
            )
        } else {
            useCase.repository.update(
                specialRequestParams.copy(
                    photos = imgFile?.let { AppUtils.fileToBase64(it) }?.let { listOf(it) },
                    name = if (specialRequestParams.name.isNullOrEmpty()) null else specialRequestParams.name,
                    description = if (specialRequestParams.description.isNullOrEmpty()) null
                        else specialRequestParams.description,
                    storeId = useCase.idProvider.getStoreId()
                )
            )
        }
    }
}
