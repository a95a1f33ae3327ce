/*
 * Contract for a suspending fetch of the credit summary, which may be null, wrapped in Result.
 */
package app.core

import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.base.Result

interface CreditSummarySource {
    suspend fun getAllCredits(): Result<CreditSummary?>
}
