package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.base.Result

/**
 * The repository behind product search, handed to the search screen through a ValueHolder: the
 * suggestions for what is typed, read on its dispatcher (searchChanges).
 */
interface SearchRepository {
    val dispatcher: CoroutineDispatcher

    suspend fun search(query: String): Result<List<String>>
}

/** The store's product names that complete the query (SearchAutocompleteContinuation). */
class AutocompleteSearchRepository(
    private val holder: ProductRepositoryHolder,
    override val dispatcher: CoroutineDispatcher
) : SearchRepository {
    override suspend fun search(query: String): Result<List<String>> =
        SearchAutocompleteContinuation(holder, query).invoke()
}
