package app.core

import ru.cynetro.tons.ui.shop.ShopActivity

class ReviewPromptListener<ResultT>(private val activity: ShopActivity) :
    SuccessListener<TaskResult> {
    override fun onSuccess(result: TaskResult) {
        activity.viewModel().preferenceHelper.run {
            // The success time, in milliseconds since the epoch, is saved under
            // last_review_time_stamp; apply writes asynchronously.
            val currentTime = System.currentTimeMillis()
            sharedPreferences.edit().putLong(
                "last_review_time_stamp",
                currentTime
            ).apply()

        }
    }
}
