package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds a PhoneRepository and a BaseDispatcher; both are fixed at construction.
 */
class RepositoryContext(val repository: PhoneRepository, val dispatcher: CoroutineDispatcher) {

    /** The phones' repository, as DeletePhoneInvokeCoroutine names it. */
    val phoneRepository get() = repository

    /** Deletes the phone with this id (DeletePhoneInvokeCoroutine); the phones left come back. */
    suspend fun deletePhone(id: Int) = deletePhone(this, id)
}
