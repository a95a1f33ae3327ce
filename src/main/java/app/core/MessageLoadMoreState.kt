package app.core

import androidx.annotation.ColorInt

data class MessageLoadMoreState(
    val failedRetryText: String? = "",
    @ColorInt val progressBarColor: Int? = null,
    @ColorInt val failedRetryTextColor: Int? = null,
    val status: LoadMoreStatus = LoadMoreStatus.IDLE
) {
    /** A state whose status comes as its code: 1 idle, 2 loading, 3 failed. */
    constructor(failedRetryText: String?, progressBarColor: Int?, failedRetryTextColor: Int?, status: Int) :
        this(failedRetryText, progressBarColor, failedRetryTextColor, LoadMoreStatus.values()[status - 1])

    /** The progress bar's and the retry text's colours, under the names the load-more reducer reads them by. */
    val count: Int? get() = progressBarColor
    val limit: Int? get() = failedRetryTextColor
}
