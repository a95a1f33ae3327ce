/*
 * Loads store brands as Result values, either all of them or one by id; fetchAll simply calls
 * getStoreBrands.
 */
package app.core

import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.data.model.base.Result

interface StoreBrandRepository {

    suspend fun getStoreBrands(): Result<List<StoreBrand>>

    suspend fun getStoreBrand(id: Int): Result<StoreBrand>

    /** Every store brand: [getStoreBrands]. */
    suspend fun fetchAll() = getStoreBrands()
}
