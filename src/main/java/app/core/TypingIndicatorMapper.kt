package app.core

import android.view.View
import kotlin.jvm.internal.Lambda

internal class TypingIndicatorMapper(
    private val colorMapper: View
) : Lambda<StateHolder>(1), Function1<StateHolder, StateHolder> {
    /**
     * Rebuilds the holder with its state passed through InboundMessageColorLambda, whose colour
     * colorMapper's context gives.
     */
    override fun invoke(typingIndicatorCellRendering: StateHolder): StateHolder {
        val builder = StateHolder.Builder(typingIndicatorCellRendering)
        builder.state = InboundMessageColorLambda(colorMapper).invoke(builder.state)
        return StateHolder(builder)
    }
}
