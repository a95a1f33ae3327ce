package app.core

/**
 * What a report of wrong product information needs: the cart it is sent from and the use case
 * that sends it.
 */
class ProductIncorrectDependencies(val cartIdProvider: OrdersApi, val useCase: SuspendUseCase)
