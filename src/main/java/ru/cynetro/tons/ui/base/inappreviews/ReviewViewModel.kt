package ru.cynetro.tons.ui.base.inappreviews

import androidx.lifecycle.LiveData
import com.google.android.play.core.review.ReviewInfo
import app.core.BaseViewModel
import com.google.android.play.core.review.ReviewManager
import app.core.MutableLiveValue
import app.core.PreferenceHelper

/**
 * Exposes reviewInfo read-only. Only this class can post to _reviewInfo.
 */
class ReviewViewModel(
    private val reviewManager: ReviewManager,
    private val preferenceHelper: PreferenceHelper
) : BaseViewModel() {

    private val _reviewInfo = MutableLiveValue<ReviewInfo>()
    val reviewInfo: LiveData<ReviewInfo> = _reviewInfo

}
