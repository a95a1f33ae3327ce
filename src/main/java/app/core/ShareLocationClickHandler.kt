/*
 * Adapts a Unit callback so that each call fires the view model's shareLocationEvent; the argument
 * is ignored.
 */
package app.core

import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationViewModel

class ShareLocationClickHandler(
    private val model: OnBoardingShareLocationViewModel
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        model.shareLocationEvent.call()
    }
}
