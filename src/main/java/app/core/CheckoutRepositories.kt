/*
 * Holder that bundles six read-only checkout dependencies so they can be passed together as one
 * object.
 */
package app.core

class CheckoutRepositories(
    val cartsRepository: CartRepository2,
    val phonesRepository: PhoneRepository,
    val ordersRepository: OrdersApi,
    val paymentDependencies: PaymentDependencies,
    val responseBundle: ResponseBundle,
    val preferences: PreferenceHelper
)
