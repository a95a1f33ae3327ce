package app.core

/**
 * Groups a rating holder with a dispatcher as read-only properties.
 */
class ValuePair(
  val rating: RatingHolder,
  val dispatcher: BaseDispatcher,
)
