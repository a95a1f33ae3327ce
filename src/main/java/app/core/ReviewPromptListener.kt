/*
 * When the attached Play Core task succeeds, stores the current time in milliseconds under
 * last_review_time_stamp in the activity's review preferences.
 */
package app.core

import com.google.android.play.core.tasks.OnSuccessListener
import ru.cynetro.tons.ui.shop.ShopActivity

class ReviewPromptListener(private val activity: ShopActivity) :
    OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        activity.reviewViewModel.preferenceHelper.run {
            val currentTime = System.currentTimeMillis()
            preferences.edit().putLong(
                "last_review_time_stamp",
                currentTime
            ).apply()

        }
    }
}
