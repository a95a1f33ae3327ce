/*
 * Relays a touch on one view to a TouchRelay action that receives both views when the touch is
 * released. The event is then handed on to the listener already on the second view.
 */
package app.core

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class TouchRelayHolder {

    /**
     * Hands both views to [relay] when a touch ends and returns what [delegate] returns for the event.
     */
    class Listener(
        val relay: TouchRelay,
        primary: View,
        secondary: View
    ) : View.OnTouchListener {

        /**
         * Weak references keep the listener from holding the views in memory; if either view has
         * been collected, the relay is skipped.
         */
        val secondary: WeakReference<View> = WeakReference(secondary)
        val primary: WeakReference<View> = WeakReference(primary)
        /**
         * Captured once here, so a listener set on the view later is not called.
         */
        val delegate: View.OnTouchListener? = Views.touchListenerOf(secondary)

        var enabled: Boolean = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val primary = primary.get()
            val secondary = secondary.get()
            if (primary != null && secondary != null && event.action == MotionEvent.ACTION_UP) {
                TouchRelayActions.perform(relay, primary, secondary)
            }
            // With no delegate the event is not consumed.
            return delegate?.onTouch(v, event) ?: false
        }
    }
}
