package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

/**
 * 观察加载状态 LiveData：切换进度/数据/错误视图。
 */
internal class ProgressDataErrorObserver<T>(
    private val fragment: ProblemWithItemProductsFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast; an already consumed value returns null and changes nothing.
        val state = (value as Event<Boolean>).getContentIfNotHandled() ?: return
        val binding = fragment.viewBinding
        binding.viewProgress.root.isVisible = state
        // Progress and data visibility are always opposite; a load in progress or done clears
        // the error page.
        binding.viewData.isVisible = !state
        binding.viewError.root.hide()
    }
}
