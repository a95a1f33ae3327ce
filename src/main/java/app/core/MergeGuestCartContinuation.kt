package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result

/** The guest cart's handover ([mergeGuestCartContinuation]) as a block to run in a scope, as refreshUserData runs it on the navigator's dispatcher. */
class MergeGuestCartContinuation(private val navigator: Navigator) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope) = mergeGuestCartContinuation(navigator)
}

suspend fun mergeGuestCartContinuation(useCase: Navigator): Result<Unit> {
    var guestCartId = useCase.guestCart.guestCartId()
    val isLoggedIn = useCase.authState.isLoggedIn()

    // -1 means there is no guest cart; only a real id is mapped to its remote id.
    if (guestCartId != -1) {
        guestCartId = useCase.orderRepository.toRemoteId(guestCartId)
    }

    // Guests and users without a guest cart have nothing to merge, so this counts as success.
    if (!isLoggedIn || guestCartId == -1) {
        return Result.Success(Unit)
    }

    val result = useCase.orderRepository.mergeGuestCart(guestCartId)
    if (result.succeeded) {
        // Listeners hear of a cart change only when the merge succeeds with data.
        result.data?.let {
            useCase.orderRepository.notifyCartChanged()
        }
    }
    return result
}
