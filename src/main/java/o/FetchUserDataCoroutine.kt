package o

import app.core.GetUserData
import app.core.getUserData
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.base.Result

/** The block of AccountViewModel.fetchUserData: the customer's data from the server ([getUserData]). */
class FetchUserDataCoroutine(
    private val repository: GetUserData,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Result<Credentials> {
    override suspend fun invoke(scope: CoroutineScope) = repository.getUserData()
}
