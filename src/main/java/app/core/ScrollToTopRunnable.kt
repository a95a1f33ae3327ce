package app.core

/**
 * Scrolls the store front list to [position] without animation.
 */
class ScrollToTopRunnable(private val binding: FragmentShopBinding, private val position: Int) : Runnable {
    override fun run() {
        binding.recyclerViewContent.scrollToPosition(position)
    }
}
