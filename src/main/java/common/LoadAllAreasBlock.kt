/*
 * Suspend block that ignores its scope and returns the result of listing all areas through
 * areasRepository.
 */
package common

import kotlinx.coroutines.CoroutineScope
import app.core.AddressRepositories as GetAllAreas

class LoadAllAreasBlock(private val getAllAreas: GetAllAreas) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = getAllAreas.areasRepository.listAllAreas()
}
