/*
 * Lists the saved delivery addresses and the delivery areas in one RecyclerView, lets the customer
 * search them and closes once one is picked. The view binding is built lazily from the inflated
 * layout. onCreate wires the search view, puts the address and area adapters into one
 * ConcatAdapter, observes the view model's LiveData and then starts a full load. Typing goes
 * through search, which either reloads everything or asks the view model to filter. showState
 * decides which of the progress, the list and the error view is visible.
 */
package ru.cynetro.tons.ui.homelocation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.MaterialToolbar
import com.tons.consumer.R

import app.core.AddressListAdapter
import app.core.AreaListAdapter
import app.core.BaseActivity
import app.core.ErrorViewBinding
import app.core.HomeLocationBinding
import app.core.HomeLocationObserver3
import app.core.ProgressViewBinding
import app.core.Transformer

class HomeLocationActivity : BaseActivity(), SearchView.OnQueryTextListener {
  companion object {
    /**
     * No view matches this value in showState, so it hides the progress, the list and the error
     * view together; closing the search view uses it.
     */
    const val DEFAULT_STATE = 0
    private const val LOADING_STATE = 1
    private const val MAIN_CONTENT_STATE = 2
    private const val ERROR_STATE = 3
  }

  // Inflates the layout and binds its child views by id.
  private val binding: HomeLocationBinding by lazy(LazyThreadSafetyMode.NONE) {
    val view = layoutInflater.inflate(R.layout.activity_home_location, null, false)
    // id always holds the last id looked up, so the exception below names the first required view
    // that is missing.
    var id = R.id.rvMainContent
    val rvMainContent = ViewBindings.findChildViewById<RecyclerView>(view, id)
    if (rvMainContent != null) {
      id = R.id.searchView
      val searchView = ViewBindings.findChildViewById<SearchView>(view, id)
      if (searchView != null) {
        id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
        if (toolbar != null) {
          id = R.id.viewError
          val viewError = ViewBindings.findChildViewById<View>(view, id)
          if (viewError != null) {
            val errorBinding = ErrorViewBinding.bind(viewError)
            id = R.id.viewProgress
            val viewProgress = ViewBindings.findChildViewById<View>(view, id)
            if (viewProgress != null) {
              val progressBinding = ProgressViewBinding.bind(viewProgress)
              // The layout's root must be a FrameLayout, or this cast throws.
              return@lazy HomeLocationBinding(view as FrameLayout, rvMainContent, searchView, toolbar, errorBinding, progressBinding)
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  /**
   * The last text typed; the retry button and request code 166 search with it again.
   */
  private var query: String? = null

  val viewModel: HomeLocationViewModel by viewModels()

  private val addressAdapter = AddressListAdapter()
  private val areaAdapter = AreaListAdapter()

  /** The address rows as ListObserver replaces them. */
  val homeLocationsAdapter by lazy(LazyThreadSafetyMode.NONE) { app.core.HomeLocationsAdapter(addressAdapter) }

  /** The area rows as ListObserver replaces them. */
  val itemsAdapter by lazy(LazyThreadSafetyMode.NONE) { app.core.AreaItemsAdapter(areaAdapter) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    binding.viewError.buttonRetry.setOnClickListener { searchCurrentQuery() }
    binding.searchView.run {
      setOnQueryTextListener(this@HomeLocationActivity)
      // Returning false leaves SearchView's own close handling in place.
      setOnCloseListener { showState(DEFAULT_STATE); false }
      setSubmitButtonEnabled(false)
    }
    // A picked address or area becomes the delivery area; the event then closes the screen with RESULT_OK.
    // The address pick goes through AddressSelectHandler (selectedAddress).
    addressAdapter.onSelected = Transformer(app.core.AddressSelectHandler(this))
    areaAdapter.onSelect = { viewModel.selectArea(it) }

    val concatAdapter = ConcatAdapter(addressAdapter, areaAdapter)

    binding.rvMainContent.run {
      layoutManager = LinearLayoutManager(this@HomeLocationActivity)
      adapter = concatAdapter
      itemAnimator = null
      setHasFixedSize(true)
    }

    viewModel.run {
      locations.observe(this@HomeLocationActivity) {
        // A null address list shows as empty. Address rows are replaced whole and redrawn, while
        // areas go through submitList.
        addressAdapter.items = it.addresses.orEmpty().toMutableList()
        addressAdapter.notifyDataSetChanged()
        areaAdapter.submitList(it.areas)
        // Every list emission shows the list and hides the progress and the error view.
        showState(MAIN_CONTENT_STATE)
      }
      refresh.observe(this@HomeLocationActivity, app.core.HomeLocationObserver2<Unit>(this@HomeLocationActivity))
      error.observe(this@HomeLocationActivity) { showState(ERROR_STATE) }
      event.observe(this@HomeLocationActivity, HomeLocationObserver3<Unit>(this@HomeLocationActivity))
      selectedAddress.observe(this@HomeLocationActivity) { selectAddress(it) }
    }

    // Runs on every onCreate, including after the activity is recreated.
    viewModel.loadLocations()
  }

  /** Confirms the chosen location: the screen closes with RESULT_OK. */
  fun onConfirmClick() {
    setResult(RESULT_OK)
    finish()
  }

  override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    // Results other than RESULT_OK are dropped, even for request codes that super would handle.
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        166 -> searchCurrentQuery()
        else -> super.dispatchActivityResult(data, requestCode, resultCode)
      }
    }
  }

  /**
   * Submitting does nothing more, because searching already happens on every text change.
   */
  override fun onQueryTextSubmit(query: String?): Boolean = true

  override fun onQueryTextChange(newText: String?): Boolean {
    // A null text starts no search but is still stored in query.
    newText?.let { search(it) }
    query = newText
    return true
  }

  private fun searchCurrentQuery() {
    // A null or blank query falls back to a full load. For example, "  " calls loadLocations.
    query?.takeIf { it.isNotBlank() }?.let { search(it) } ?: viewModel.loadLocations()
  }

  private fun search(query: String) {
    // An empty query reloads only when nothing has been loaded yet. Otherwise refresh filters what
    // is already held; for example, clearing the field to "" calls refresh(""), and a query that
    // short keeps all areas.
    if (viewModel.deliveryAddresses.isEmpty() && viewModel.areas.isEmpty() && query.isEmpty()) {
      viewModel.loadLocations()
    } else {
      viewModel.refresh(query)
    }
  }

  /** Hides the progress (ListObserver does so before it shows the list). */
  fun hideLoading() {
    binding.viewProgress.root.isVisible = false
  }

  /** Shows a state of showState (HomeLocationObserver2 calls it so). */
  fun setState(state: Int) = showState(state)

  private fun showState(state: Int) {
    with(binding) {
      // States 1 to 3 each show exactly one of the three views.
      viewProgress.root.isVisible = state == LOADING_STATE
      rvMainContent.isVisible = state == MAIN_CONTENT_STATE
      viewError.root.isVisible = state == ERROR_STATE
    }
  }
}
