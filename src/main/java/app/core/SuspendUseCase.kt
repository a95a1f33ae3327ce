/*
 * Contract for a suspending action on one cart item that returns a Result.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

interface SuspendUseCase {
    suspend fun execute(item: ProductCartItem): Result<Unit>
}
