package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the timeslots API with a coroutine dispatcher.
 */
class DeliveryTimesDependencies(
    val deliveryTimesRepository: TimeslotsApi,
    val dispatcher: CoroutineDispatcher
)
