package app.core

internal class DelayedTask(
    label: String,
    labelVisible: Boolean,
    description: String,
    visible: Boolean,
    private val repository: CartRepository,
) : NamedOption(description, visible) {
    /**
     * Starts a repository refresh as a side effect, then returns -1 instead of a delay.
     */
    override fun delayMillis(): Long {
        repository.refresh(false, 2, 0)
        return -1L
    }
}
