/*
 * Runs phone creation as a suspend lambda: it passes the params' name, number, contact preference
 * and default flag to the use case's repository and returns that Result; the scope argument is
 * unused.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

/** Coroutine body of [PhonesUseCase.CreatePhone]: creates a phone through the repository. */
class CreatePhoneCoroutine(
  private val useCase: PhonesUseCase.CreatePhone,
  private val params: PhonesUseCase.CreatePhone.Params
) : suspend (CoroutineScope) -> Result<Phone> {

  override suspend fun invoke(scope: CoroutineScope): Result<Phone> =
    useCase.repository.createPhone(params.name, params.number, params.contactPreference, params.isDefault)
}
