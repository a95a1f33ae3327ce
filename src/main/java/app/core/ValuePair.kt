/*
 * Holds a rating holder together with a coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class ValuePair(
  val rating: RatingHolder,
  val dispatcher: BaseDispatcher,
)
