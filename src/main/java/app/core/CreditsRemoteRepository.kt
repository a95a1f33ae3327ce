/*
 * Fetches the credit summary from the credit API, wrapping the call in safeApiCall so the caller
 * gets a Result.
 */
package app.core

import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.base.Result

class CreditsRemoteRepository constructor(private val creditApi: CreditApi) : CreditSummarySource {

    override suspend fun getAllCredits(): Result<CreditSummary> = safeApiCall { creditApi.getCredits() }
}
