package app.core

import android.view.View
import com.tons.consumer.R
import kotlin.jvm.internal.Lambda

class InboundMessageColorLambda(
    @JvmField val view: View
) : Lambda<TypingIndicatorCellState>(1), Function1<TypingIndicatorCellState, TypingIndicatorCellState> {

    // The given state is replaced by a new one carrying the inbound background color.
    override operator fun invoke(state: TypingIndicatorCellState): TypingIndicatorCellState {
        // Looked up from the view's context on each call, not cached in the lambda.
        val color = getColor(view.getContext(), R.color.zma_color_message_inbound_background)
        return TypingIndicatorCellState(color)
    }
}
