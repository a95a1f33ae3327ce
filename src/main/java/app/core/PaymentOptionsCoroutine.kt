package app.core

/**
 * Fetches payment options for cart.count() in the store's defaultId().
 */
suspend fun PaymentOptionsCoroutine(dependencies: PaymentDependencies): Any? =
        dependencies.paymentRepository.getPaymentOptions(dependencies.cart.count(), dependencies.store.defaultId())
