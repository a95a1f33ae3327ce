/*
 * Observer of error and request-code pairs for the replacement-count screen. It shows the parsed
 * error only when the code equals REQUEST_CODE and ignores every other code.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver3<T : Any>(
        private val replacementActivity: ReplacementCountActivity
) : Observer<Pair2<Throwable, Number>> {
    override fun onChanged(hw: Pair2<Throwable, Number>) {
        replacementActivity.apply {
            val (r, codeR) = hw
            val code = codeR.toInt()
            if (code == REQUEST_CODE) {
                showError(ApiErrorParser.parse(r))
            }
        }
    }
}
