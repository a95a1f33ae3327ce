/*
 * Starts the in-app review flow on a ShopActivity when a ReviewInfo is observed, and hands a
 * successful flow to ReviewPromptListener.
 */
package app.core

import androidx.lifecycle.Observer
import com.google.android.play.core.review.ReviewInfo
import ru.cynetro.tons.ui.shop.ShopActivity

class ReviewInfoObserver<T>(private val activity: ShopActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val reviewInfo = value as ReviewInfo
        val manager = activity.reviewManager
        manager.launchReviewFlow(activity, reviewInfo)
            .addOnSuccessListener(ReviewPromptListener(activity))
    }
}
