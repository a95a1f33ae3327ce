/*
 * Lets the user pick a delivery area from a list of areas grouped under province headers, narrowed
 * by a toolbar search, and returns the pick to the caller. onCreate reads the intent extras, ties
 * the view model's LiveData to the views and the adapter, then starts loadAreas. Observer objects
 * receive this activity and reach it through the public switchState, setState, selectItem and
 * areaAdapter members. Choosing an area enables Next, while clicking an area commits it at once.
 * Committing writes the area into the passed delivery address and finishes with RESULT_OK, or just
 * finishes when no address was passed.
 */
package ru.cynetro.tons.ui.choosearea

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.BaseActivity
import app.core.ChooseAreaAdapter
import app.core.ChooseAreaBinding
import app.core.ViewErrorBinding
import app.core.ViewLoadingBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import java.util.Locale

class ChooseAreaActivity : BaseActivity(), SearchView.OnQueryTextListener {
    override fun screenName(): String = "Choose Area"

    val viewModel by viewModels<ChooseAreaViewModel>()

    /**
     * Built on first access, which is setContentView in onCreate, so NONE thread mode is enough on
     * the main thread. The layout is inflated without a parent, and its root must be a
     * RelativeLayout or the cast below throws.
     */
    private val binding: ChooseAreaBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_choose_area_light, null, false)

        // Every child view of the layout is required
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the resource if the layout lacks that id,
        // so the layout and ChooseAreaBinding must list the same views.
        val appBarLayout = findRequiredView<AppBarLayout>(R.id.appBarLayout)
        val buttonNext = findRequiredView<MaterialButton>(R.id.buttonNext)
        val frameLayoutContinueWrapper = findRequiredView<FrameLayout>(R.id.frameLayoutContinueWrapper)
        val progressBarContinue = findRequiredView<ProgressBar>(R.id.progressBarContinue)
        val recyclerViewContent = findRequiredView<RecyclerView>(R.id.recyclerViewContent)
        val toolbar = findRequiredView<MaterialToolbar>(R.id.toolbar)
        val viewError = ViewErrorBinding.bind(findRequiredView<View>(R.id.viewError))
        val viewLoading = ViewLoadingBinding.bind(findRequiredView<View>(R.id.viewLoading))
        ChooseAreaBinding(
            view as RelativeLayout,
            appBarLayout,
            buttonNext,
            frameLayoutContinueWrapper,
            progressBarContinue,
            recyclerViewContent,
            toolbar,
            viewError,
            viewLoading
        )
    }

    /**
     * Stays null until onCreate builds it, which is why every use goes through a safe call.
     */
    private var adapter: ChooseAreaAdapter? = null

    /**
     * When this is null, picking an area finishes without setting a result.
     */
    private var deliveryAddress: DeliveryAddress? = null
    /**
     * Takes precedence over the address's own area in selectedArea.
     */
    private var defaultArea: Area? = null
    private var showNextButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Defaults to true when the extra is absent, so the Next button is shown unless the caller
        // turns it off.
        showNextButton = intent.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_SHOW_NEXT_BUTTON", true)
        defaultArea = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_DEFAULT_AREA")
        deliveryAddress = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")

        viewModel.areas.observe(this, app.core.ChooseAreaObserver(this))
        viewModel.state.observe(this) { showState(it) }
        viewModel.errorEventData.observe(this, app.core.ChooseAreaObserver2(this))
        // A finished load brings the list's first row under its header into view (ChooseAreaObserver3).
        viewModel.finishedEventData.observe(this, app.core.ChooseAreaObserver3<app.core.Event<Unit>>(this))

        viewModel.nextEnabled.observe(this) { enabled: Boolean? ->
            binding.buttonNext.isEnabled = enabled == true
        }

        // Next stays disabled until onAreaChosen runs or nextEnabled emits true.
        binding.buttonNext.isEnabled = false

        if (!showNextButton) {
            binding.frameLayoutContinueWrapper.visibility = View.GONE
        }
        adapter = ChooseAreaAdapter()

        binding.recyclerViewContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A zero change duration lets a changed selection redraw without a cross-fade.
        binding.recyclerViewContent.itemAnimator?.changeDuration = 0
        binding.recyclerViewContent.adapter = adapter
        adapter?.callback = AreaCallback()
        adapter?.itemLayout = R.layout.item_area_dark
        adapter?.headerLayout = R.layout.item_governorate_dark

        binding.toolbar.setTitle(R.string.choose_area_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_green)
        binding.toolbar.setNavigationContentDescription(getString(R.string.back))
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.inflateMenu(R.menu.menu_choose_area)
        // Shown here, but showState hides it again in any state other than CONTENT.
        binding.toolbar.menu.findItem(R.id.action_search).isVisible = true

        val searchView = binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(this)
        // Closing the search restores the full list, and returning false keeps the SearchView's
        // default close behaviour.
        searchView.setOnCloseListener {
            showAllAreas()
            false
        }
        searchView.isSubmitButtonEnabled = false

        // Retry repeats the same load call that onCreate makes.
        binding.viewError.button.setOnClickListener {
            viewModel.loadAreas(getString(R.string.my_addresses))
        }
        viewModel.loadAreas(getString(R.string.my_addresses))
    }

    /**
     * Changes the passed DeliveryAddress in place, and the caller gets it back under the same
     * extra key it sent.
     */
    private fun selectArea(area: Area) {
        deliveryAddress?.area = area
        val data = Intent().apply {
            putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", deliveryAddress)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun selectedArea(): Area? {
        // With a default area X and an address area Y, X is reported as selected.
        return defaultArea ?: deliveryAddress?.area
    }

    private fun showAllAreas() {
        adapter?.let {
            with(it) {
                // Redraws from the unfiltered headers and groups, keeping the adapter's own
                // selectedAreaOverride ahead of the activity's selection.
                updateData(headers, groups, selectedAreaOverride ?: selectedArea())
            }
        }
    }

    /**
     * Provinces become the headers, and areas become the group lists in the same order.
     */
    private fun bindAreas(areas: ChooseAreaViewModel.HandledAndSortedAreas) {
        adapter?.updateData(areas.provinces, areas.areas, selectedArea())
    }

    /** The state by number, as ChooseAreaObserver2 names it: 1 loading, 2 content, 3 error. */
    fun switchState(state: Int) = showState(AreaScreenState.values()[state - 1])

    /** The same, as ChooseAreaObserver names it. */
    fun setState(state: Int) = switchState(state)

    /** Scrolls the area list to the row at [position] (ChooseAreaObserver3). */
    fun selectItem(position: Int) = binding.recyclerViewContent.scrollToPosition(position)

    /** The area list's adapter, as ChooseAreaObserver fills it. */
    val areaAdapter: ChooseAreaAdapter? get() = adapter

    /**
     * Exactly one of loading, list and error is visible, and Next and search appear only with the
     * list.
     */
    private fun showState(state: AreaScreenState) {
        binding.viewLoading.root.isVisible = state == AreaScreenState.LOADING
        binding.recyclerViewContent.isVisible = state == AreaScreenState.CONTENT
        binding.viewError.root.isVisible = state == AreaScreenState.ERROR
        binding.buttonNext.isVisible = state == AreaScreenState.CONTENT
        binding.toolbar.menu.findItem(R.id.action_search)?.isVisible = state == AreaScreenState.CONTENT
    }

    /**
     * Only finishes, and since no result is set, the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (!isFinishing) {
            finish()
        }
    }

    private inner class AreaCallback : ChooseAreaAdapter.Callback {
        /**
         * A click commits at once, unlike onAreaChosen, which only arms the Next button.
         */
        override fun onAreaClicked(area: Area) {
            if (deliveryAddress == null) {
                if (!isFinishing) {
                    finish()
                }
            } else {
                selectArea(area)
            }
        }

        /**
         * Each call replaces the click listener, so Next always commits the most recently chosen
         * area.
         */
        override fun onAreaChosen(area: Area) {
            binding.buttonNext.isEnabled = true
            binding.buttonNext.setOnClickListener {
                if (deliveryAddress == null)
                {
                    if (!isFinishing) {
                        finish()
                    }
                }
                else{
                    selectArea(area)
                }
            }
        }

    }

    /**
     * Submitting does nothing extra, because filtering already happens as the text changes.
     */
    override fun onQueryTextSubmit(q: String?): Boolean = true

    override fun onQueryTextChange(q: String?): Boolean {
        // Queries shorter than two characters, null included, show the full list: "a" shows all
        // areas, while "ab" filters.
        if ((q?.length ?: 0) >= 2) {
            adapter?.let { adapter ->
                q?.let { query ->
                    val selectedArea = selectedArea()
                    adapter.filteredHeaders.clear()
                    adapter.filteredGroups.clear()
                    adapter.groupStarts.clear()
                    val locale = Locale.getDefault()
                    // Headers and groups are paired by index, and the match is a case-insensitive
                    // substring match in the default locale. Provinces with no matching area are
                    // dropped.
                    for (i in adapter.headers.indices) {
                        val filteredGroup = adapter.groups[i].filter {
                            it.name.lowercase(locale).contains(query.lowercase(locale))
                        }
                        if (filteredGroup.isNotEmpty()) {
                            adapter.filteredHeaders.add(adapter.headers[i])
                            adapter.filteredGroups.add(filteredGroup)
                        }
                    }
                    // With no matches, groupStarts stays cleared and the filtered lists stay
                    // empty.
                    // Matches or none, the rows are drawn anew from the filtered lists.
                    adapter.notifyDataSetChanged()
                    // Each group takes one header row plus its areas. With group sizes 3 and 2,
                    // groupStarts becomes [0, 4], and a third group would start at 4+2+1=7.
                    if (!adapter.filteredHeaders.isNullOrEmpty()) {
                        adapter.groupStarts.clear()
                        adapter.groupStarts.add(0)
                        var size: Int = adapter.filteredGroups[0].size
                        for (i in 1 until adapter.filteredHeaders.size) {
                            adapter.groupStarts.add(adapter.groupStarts[i - 1] + size + 1)
                            size = adapter.filteredGroups[i].size
                        }
                        if (selectedArea != null) {
                            // The counter counts a header before its areas. With a first group of
                            // 3, the second header sits at 4, and that group's second area gets
                            // position 6.
                            var i = 0
                            adapter.filteredGroups.forEach { groups ->
                                i += 1
                                groups.forEach { area ->
                                    if (selectedArea.id == area.id) {
                                        adapter.selectedPosition = i
                                        adapter.callback?.onAreaChosen(area)
                                        // This returns from onQueryTextChange itself, because
                                        // forEach is inline. It skips the second redraw, so the
                                        // new selectedPosition is drawn only on the adapter's next
                                        // refresh.
                                        return true
                                    }
                                    i += 1
                                }
                            }
                            // When the selected area did not survive the filter, no row is marked
                            // as selected.
                            adapter.selectedPosition = -1
                        }
                        // Redraws the rows with the recomputed group starts and selection.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            showAllAreas()
        }
        // Returning true tells the SearchView that the text change was handled.
        return true
    }
}
