/*
 * Forwards each observed numeric value to the replacement count activity as the count for its
 * current replacement.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver2<T> constructor (private val activity: ReplacementCountActivity): Observer<Any> {
    override fun onChanged(newValue: Any) {
        // Any Number type is accepted and toInt drops any fraction; a value that is not a Number
        // throws ClassCastException.
        val int = (newValue as Number).toInt()
        activity.updateReplacementCount(activity.currentReplacement, int, false)
    }
}
