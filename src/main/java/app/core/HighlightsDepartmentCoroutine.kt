/*
 * Fetches the "department" entry for id through the repository's api, untyped.
 */
package app.core

internal class HighlightsDepartmentCoroutine(val repository: HighlightsRepositoryImpl, val id: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.api.fetchDepartment("department", id)
    }
}
