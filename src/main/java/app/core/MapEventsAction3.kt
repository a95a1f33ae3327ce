/*
 * Adds a MessageErrorGapPayload for the event to the list only when its result is a GapEvent.
 */
package app.core

class MapEventsAction3(
  private val `event`: ClamResult.Event,
) : (MutableList<Any>) -> Unit {
  override operator fun invoke(mutableList: MutableList<Any>) {
        if (this.event.result is GapEvent) {
          mutableList.add(MessageErrorGapPayload(this.event))
        }
  }
}
