package app.core

import android.widget.LinearLayout
import com.tons.consumer.R

/**
 * A submitted form's answers show as the user's own message: the outbound single-bubble
 * background behind them.
 */
fun LinearLayout.applyDefaults() {
    setBackgroundResource(R.drawable.zuia_message_cell_outbound_shape_single)
}
