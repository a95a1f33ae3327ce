/*
 * Ignores the string it receives and only marks the home view model as loaded.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.home.HomeViewModel

internal class HomeViewModelCallback(private val viewModel: HomeViewModel) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.isLoaded = true
    }
}
