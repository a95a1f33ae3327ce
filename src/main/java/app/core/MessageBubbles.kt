/*
 * Picks the message-bubble shape drawable for a cell from its place in a group and its direction.
 * It also offers a helper that scales a colour's alpha. The companion object holds a shared
 * instance and a BubbleTint.
 */
package app.core

import android.graphics.Color
import com.tons.consumer.R

class MessageBubbles {
    // position: 1 single, 2 top, 3 middle, 4 bottom; side: 1 inbound, 2 outbound
    fun drawableFor(position: Int, side: Int): Int = when {
        position == 1 && side == 1 ->
            R.drawable.zuia_message_cell_inbound_shape_single
        position == 2 && side == 1 ->
            R.drawable.zuia_message_cell_inbound_shape_top
        position == 3 && side == 1 ->
            R.drawable.zuia_message_cell_inbound_shape_middle
        position == 4 && side == 1 ->
            R.drawable.zuia_message_cell_inbound_shape_bottom
        position == 1 && side == 2 ->
            R.drawable.zuia_message_cell_outbound_shape_single
        position == 2 && side == 2 ->
            R.drawable.zuia_message_cell_outbound_shape_top
        position == 3 && side == 2 ->
            R.drawable.zuia_message_cell_outbound_shape_middle
        position == 4 && side == 2 ->
            R.drawable.zuia_message_cell_outbound_shape_bottom
        else ->
            R.drawable.zuia_message_cell_inbound_shape_single
    }

    companion object {
        val instance = MessageBubbles()
        val tint = BubbleTint()

        /**
         * Only alpha is scaled and the RGB channels are kept. With the default factor of 0.5, an
         * alpha of 255 becomes 127.5 before scaleChannel converts it to the Int that Color.argb
         * takes.
         */
        fun withAlpha(color: Int, factor: Float = 0.5f): Int =
            Color.argb((Color.alpha(color) * factor).scaleChannel(),
                Color.red(color), Color.green(color), Color.blue(color))

    }
}
