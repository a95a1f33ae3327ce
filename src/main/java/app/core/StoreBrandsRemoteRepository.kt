/*
 * Reads store brands from the remote API through safeApiCall. getStoreBrands returns the unwrapped
 * list. getStoreBrand fetches that same full list and picks one entry by id.
 */
package app.core

import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.data.model.base.Result

class StoreBrandsRemoteRepository(val storeBrandsApi: StoreBrandsApi) : StoreBrandRepository {

    override suspend fun getStoreBrands(): Result<List<StoreBrand>> {
        val result = safeApiCall { storeBrandsApi.getStoreBrands() }
        return if (result.data != null) {
            Result.Success(result.data!!.data)
        } else {
            // If there is no data, the error keeps the call's throwable or falls back to
            // UnsupportedOperationException.
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }
    override suspend fun getStoreBrand(id: Int): Result<StoreBrand> {
        val result = safeApiCall { storeBrandsApi.getStoreBrands() }

        return if (result.data != null) {
            val data = result.data!!
            // An unknown id gives Success with a default StoreBrand, not an error.
            val brand = data.data.firstOrNull { it.id == id } ?: StoreBrand() // just return empty brand
            Result.Success(brand)
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }
}
