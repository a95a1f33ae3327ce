/*
 * Suspends while the context's phone repository deletes the phone with this id.
 */
package app.core

suspend fun deletePhone(repositoryContext: RepositoryContext, id: Int) =
    repositoryContext.phoneRepository.deletePhone(id)
