/*
 * Bundles the timeslots API with a coroutine dispatcher as two read-only properties.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class DeliveryTimesHolder(
        val deliveryTimesRepository: TimeslotsApi,
        val dispatcher: BaseDispatcher
)
