package app.core

import androidx.annotation.ColorInt

data class MessageLoadMoreState(
    val failedRetryText: String? = "",
    @ColorInt val progressBarColor: Int? = null,
    @ColorInt val failedRetryTextColor: Int? = null,
    val status: LoadMoreStatus = LoadMoreStatus.IDLE
)
