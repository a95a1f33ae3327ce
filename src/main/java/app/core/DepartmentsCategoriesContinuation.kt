package app.core

class DepartmentsCategoriesContinuation(
    private val repositories: HomeRepositories,
    private val categoryId: Int?
) {
    /**
     * Reads the current department at call time, so each call follows department changes.
     */
    suspend fun invoke() =
        repositories.categoryFetcher.fetch(repositories.departments.currentDepartmentId(), categoryId)
}
