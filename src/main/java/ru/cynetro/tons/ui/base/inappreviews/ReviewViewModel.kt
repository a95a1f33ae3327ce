/*
 * Holds the Play in-app review info for observers: setReviewInfo posts it with postValue, so it
 * may be called from any thread and observers receive it on the main thread.
 */
package ru.cynetro.tons.ui.base.inappreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.core.BaseViewModel
import app.core.PreferenceHelper

class ReviewViewModel(
    val reviewManager: ReviewManager,
    val preferenceHelper: PreferenceHelper
) : BaseViewModel() {

    private val _reviewInfo = MutableLiveData<ReviewInfo>()
    val reviewInfo: LiveData<ReviewInfo> = _reviewInfo

    fun setReviewInfo(info: ReviewInfo) {
        _reviewInfo.postValue(info)
    }

}
