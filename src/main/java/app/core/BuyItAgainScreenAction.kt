/*
 * Opens BuyItAgainActivity from the given DepartmentsFragment when invoked, and returns without
 * doing anything when the fragment has no context.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity

class BuyItAgainScreenAction constructor(
    private val receiver: DepartmentsFragment
) : () -> Unit {
    override fun invoke() {
        val fragment = receiver
        val context = fragment.context ?: return
        val intent = Intent(context, BuyItAgainActivity::class.java)

        fragment.startActivity(intent)
    }
}
