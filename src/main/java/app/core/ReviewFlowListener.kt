package app.core

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import ru.cynetro.tons.ui.base.inappreviews.ReviewViewModel

/**
 * Hands the review info of a successful review-flow request to the view model; a failed request
 * shows no review.
 */
class ReviewFlowListener(private val model: ReviewViewModel) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            model.setReviewInfo(task.result)
        }
    }
}
