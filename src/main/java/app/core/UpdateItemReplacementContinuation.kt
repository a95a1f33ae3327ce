package app.core

import ru.cynetro.tons.data.request.SetItemReplacementRequest

/**
 * Передаёт запрос на замену позиции корзины в репозиторий корзины и возвращает его результат.
 */
suspend fun updateItemReplacement(
    useCase: CartDependencies,
    request: SetItemReplacementRequest
) = useCase.cartRepository.setItemReplacement(request)
