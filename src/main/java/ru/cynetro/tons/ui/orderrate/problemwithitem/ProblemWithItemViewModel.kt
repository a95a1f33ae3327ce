package ru.cynetro.tons.ui.orderrate.problemwithitem

import androidx.lifecycle.LiveData
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.RatingController
import app.core.RatingDependencies
import app.core.RatingUseCaseModel
import app.core.UnconsumedEvent
import app.core.WritableLiveData
import app.core.postEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.request.CreateRatingRequest

class ProblemWithItemViewModel(
    private val dependencies: RatingDependencies,
    private val ratingController: RatingController
) : BaseViewModel() {

    private val _closeScreen = WritableLiveData<UnconsumedEvent<Unit>>()
    val closeScreen: LiveData<UnconsumedEvent<Unit>> = _closeScreen

    private val _errorMessage = WritableLiveData<UnconsumedEvent<String>>()
    val errorMessage: LiveData<UnconsumedEvent<String>> = _errorMessage

    private val _loading = WritableLiveData<UnconsumedEvent<Boolean>>()
    val loading: LiveData<UnconsumedEvent<Boolean>> = _loading

    private val _issues = WritableLiveData<UnconsumedEvent<List<IssueItem>>>()
    val issues: LiveData<UnconsumedEvent<List<IssueItem>>> = _issues

    private val _ratingSent = WritableLiveData<UnconsumedEvent<Unit>>()
    val ratingSent: LiveData<UnconsumedEvent<Unit>> = _ratingSent

    /**
     * Unlike rateOrder, this load posts no loading events; failures reach the error page as parsed
     * text.
     */
    fun getCompensations() {
        executeRequest(
            {
                dependencies.getCompensations()
            },
            {
                _issues.postEvent(it)
            },
            {
                _errorMessage.postEvent(ApiErrorParser.parse(it))
            }
        )
    }

    /**
     * Flattens the nested map into request items. For example, {5: {1: 2.0f, 3: 4.5f}} gives one
     * item with key 5 and attributes (1, 2.0) and (3, 4.5). A null map sends an empty list, and an
     * empty inner map gives an item with no attributes.
     */
    fun rateOrder(selectedIssueItem: IssueItem?, productProblems: HashMap<Int, HashMap<Int, Float>>?, selectedServices: HashSet<Int>?, comment: String?, rating: Int, orderId: Int
    ) {
        val ratingItems = arrayListOf<CreateRatingRequest.CreateRatingItemIssue>()
        productProblems?.keys?.forEach { key ->
            val attributes = arrayListOf<CreateRatingRequest.CreateRatingItemIssueAttribute>()
            productProblems[key]?.keys?.forEach { innerKey ->
                attributes.add(
                    CreateRatingRequest.CreateRatingItemIssueAttribute(
                        innerKey,
                        productProblems[key]?.get(innerKey)
                    )
                )
            }
            ratingItems.add(
                CreateRatingRequest.CreateRatingItemIssue(
                    key,
                    attributes
                )
            )
        }
        // loading is posted true before the call and false after it, which drives the activity's
        // overlay.
        runRequest(
            {
                val request = RatingUseCaseModel(
                    orderId,
                    rating,
                    comment,
                    selectedIssueItem?.id,
                    selectedServices?.toList(),
                    ratingItems
                )
                // createRating runs on the controller's own dispatcher, not the one runRequest
                // uses.
                withContext(ratingController.dispatcher) {
                    ratingController.createRating(request)
                }
            },
            {
                _ratingSent.postEvent()
            },
            {
                _errorMessage.postEvent(ApiErrorParser.parse(it))
            },
            {
                _loading.postEvent(true)
            },
            {
                _loading.postEvent(false)
            }
        )
    }
}
