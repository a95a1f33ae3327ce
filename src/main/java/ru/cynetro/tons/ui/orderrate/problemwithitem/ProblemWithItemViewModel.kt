/*
 * Holds the rating state behind ProblemWIthItemActivity: getCompensations loads the compensation
 * list and rateOrder sends the rating, both through BaseViewModel's launchForResult. Results reach
 * the screen as Event-wrapped LiveData streams; failures of either call go to ratingError, and the
 * rating request also sets ratingLoading. The two submit methods only reorder their arguments into
 * rateOrder.
 */
package ru.cynetro.tons.ui.orderrate.problemwithitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.ProblemItemsConsumer
import app.core.RatingController
import app.core.RatingDependencies
import app.core.RatingUseCaseModel
import app.core.getMessage
import app.core.postEvent
import app.core.problemWithItemCompensations
import app.core.publish
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.request.CreateRatingRequest

class ProblemWithItemViewModel(
    private val dependencies: RatingDependencies,
    private val ratingController: RatingController
) : BaseViewModel() {

    /**
     * Each stream keeps its mutable side private and exposes only LiveData, so the screen can
     * observe but not post.
     */
    private val _closeScreen = MutableLiveData<Event<Unit>>()
    val closeScreen: LiveData<Event<Unit>> = _closeScreen

    private val _ratingError = MutableLiveData<Event<String>>()
    val ratingError: LiveData<Event<String>> = _ratingError

    private val _ratingLoading = MutableLiveData<Event<Boolean>>()
    val ratingLoading: LiveData<Event<Boolean>> = _ratingLoading

    private val _issues = MutableLiveData<Event<List<IssueItem>>>()
    val issues: LiveData<Event<List<IssueItem>>> = _issues

    private val _ratingSent = MutableLiveData<Event<Unit>>()
    val ratingSent: LiveData<Event<Unit>> = _ratingSent

    /** A failure reported without a message (ErrorHandler2). */
    val errorEvent: LiveData<Event<Unit>> = MutableLiveData()

    /** Page position the screen is on: 0 shows the tabs and the next button, others hide them. */
    val tabVisibility: LiveData<Int> = MutableLiveData()

    /** The compensations' source, as problemWithItemCompensations names it. */
    val compensationsRepository: RatingDependencies
        get() = dependencies

    /**
     * The chosen compensation goes with the rating (ProblemItemSelectListener): the products'
     * problems, the comment and the services the pages reported.
     */
    fun submitProblem(issue: IssueItem, problems: HashMap<Int, HashMap<Int, Float?>?>?, comment: String?,
                      services: HashSet<Int>?, rating: Int, orderId: Int) =
        rateOrder(issue, problems, services, comment, rating, orderId)

    /**
     * A non-null error is published to ratingError as its message and a null one is dropped; the
     * loaded list itself goes to ProblemItemsConsumer.
     */
    fun getCompensations() {
        launchForResult(
            {
                problemWithItemCompensations(this@ProblemWithItemViewModel)
            },
            ProblemItemsConsumer(this),
            {
                it?.let { error -> _ratingError.publish(error.getMessage()) }
            }
        )
    }

    /** Sends the rating (IndexedClickListener kind 5 without compensations to pick): [rateOrder]. */
    fun submitRating(selectedIssueItem: IssueItem?, productProblems: HashMap<Int, HashMap<Int, Float?>?>?, comment: String?,
                     selectedServices: HashSet<Int>?, rating: Int, orderId: Int) =
        rateOrder(selectedIssueItem, productProblems, selectedServices, comment, rating, orderId)

    /**
     * Flattens the nested map into request items before launching: each outer key becomes one
     * issue and each inner key with its value one attribute. For {5: {1: 4.0, 2: null}, 7: null}
     * it builds issue 5 with attributes (1, 4.0) and (2, null) and issue 7 with none; a null map
     * gives an empty list. Order follows HashMap iteration, not the order entries were put in.
     */
    fun rateOrder(selectedIssueItem: IssueItem?, productProblems: HashMap<Int, HashMap<Int, Float?>?>?, selectedServices: HashSet<Int>?, comment: String?, rating: Int, orderId: Int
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
        launchForResult(
            {
                // A null issue gives a null issue id and null services a null list, so neither
                // stops the request from being built.
                val request = RatingUseCaseModel(
                    orderId,
                    rating,
                    comment,
                    selectedIssueItem?.id,
                    selectedServices?.toList(),
                    ratingItems
                )
                // createRating runs on the controller's own dispatcher, not the view model's.
                withContext(ratingController.dispatcher) {
                    ratingController.createRating(request)
                }
            },
            {
                // Success only posts ratingSent; the screen's ProblemItemObserver acts on it.
                _ratingSent.postEvent()
            },
            {
                it?.let { error -> _ratingError.publish(error.getMessage()) }
            },
            {
                // These two lambdas publish true and false to ratingLoading, which drives the
                // screen's progress overlay and button container.
                _ratingLoading.publish(true)
            },
            {
                _ratingLoading.publish(false)
            }
        )
    }
}
