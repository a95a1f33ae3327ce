package app.core

import kotlin.jvm.internal.Lambda

internal class TypingIndicatorMapper(
    private val colorMapper: StateMapper
) : Lambda<StateHolder>(1), Function1<StateHolder, StateHolder> {
    /**
     * Rebuilds the holder with its state passed through TypingIndicatorStateMapper using
     * colorMapper.
     */
    override fun invoke(typingIndicatorCellRendering: StateHolder): StateHolder {
        val builder = StateHolder.Builder(typingIndicatorCellRendering)
        builder.state = TypingIndicatorStateMapper(colorMapper).invoke(builder.state)
        return StateHolder(builder)
    }
}
