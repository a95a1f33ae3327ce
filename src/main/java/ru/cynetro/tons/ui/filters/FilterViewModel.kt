package ru.cynetro.tons.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.FilterItem
import app.core.FilterOption2
import app.core.FilterType
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.data.model.jsonapi.FilterOption
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter

class FilterViewModel : BaseViewModel() {
    private val _titles = MutableLiveData<List<FilterItem>>()
    val titles: LiveData<List<FilterItem>> = _titles

    private val _sortType = MutableLiveData<SortType>()
    @JvmField
    val sortType: MutableLiveData<SortType> = _sortType

    private val _options = MutableLiveData<List<FilterItem>>()
    val options: LiveData<List<FilterItem>> = _options
    private var allItems: List<FilterItem> = emptyList()
    /**
     * Starts as the same empty list as allItems; a non-empty build keeps the previous selection.
     */
    private var selectedItems: List<FilterItem> = allItems

    private val _appliedFilters = MutableLiveData<List<FilterItem>>()
    /** The chosen filter values, published when values are cleared. */
    val appliedFilters: LiveData<List<FilterItem>> = _appliedFilters

    private val _filtersCount = MutableLiveData<Int>()
    /** How many filter values are chosen. */
    val filtersCount: LiveData<Int> = _filtersCount

    private val _filters = MutableLiveData<List<FilterOption2>>()
    /** The rows of the filters dialog: each filter with the values chosen under it. */
    val filterRows: LiveData<List<FilterOption2>> = _filters

    /** Every row: the filters' headers (type 1) and their options (type 2), as ClearMainFilterAction reads them. */
    val filterItems: List<FilterItem>
        get() = allItems

    /** The same rows, as MainFilterPickedRef picks a filter's options from them. */
    val filters: List<FilterItem>
        get() = allItems

    /** The options of the filter picked in the sheet ([options]), as MainFilterPickedRef sets them. */
    val liveFilters: MutableLiveData<List<FilterItem>>
        get() = _options

    private val _applyEnabled = MutableLiveData<Boolean>()
    /** Whether the dialog's apply button applies the filters. */
    val applyEnabled: LiveData<Boolean> = _applyEnabled

    /** The sort chosen on the sorting screen; published to sortType by loadGoods. */
    private var storedSortType: SortType? = null

    fun setSortType(sortType: SortType) {
        storedSortType = sortType
    }

    fun deleteSortType() {
        storedSortType = null
    }

    /**
     * Publishes the stored sort, so the screens observing sortType load their goods again; with
     * none stored, relevance, the default order.
     */
    fun loadGoods() {
        _sortType.value = storedSortType ?: SortType.RELEVANCE
    }

    /** Drops every chosen filter value, unchecks the items and publishes the empty selection. */
    fun resetFilter() {
        selectedItems = emptyList()
        publishSelection()
    }

    private fun publishSelection() {
        updateFilters(true)
        _appliedFilters.value = selectedItems
        _filtersCount.value = selectedItems.size
    }

    fun setApplyEnabled(enabled: Boolean) {
        _applyEnabled.value = enabled
    }

    /** Drops the values chosen under one filter; the other filters keep theirs. */
    fun clearMainFilter(filter: FilterOption2) {
        val option = allItems.find { it.type == 1 && it.id == filter.id }?.filteringOption
        selectedItems = selectedItems.filter { it.filteringOption != option }
        publishSelection()
    }

    fun clearAllFilters() {
        resetFilter()
    }

    /** The store's filters for the products shown, as ShopDepartmentObserver hands them on ([buildFilterItems]). */
    fun setItems(items: List<*>) = buildFilterItems(items.filterIsInstance<StoreProductFilter>())

    fun buildFilterItems(filters: List<StoreProductFilter>) {
        // Only an empty filter list clears the selection.
        if (filters.isEmpty()) {
            selectedItems = emptyList()
        }
        val items = mutableListOf<FilterItem>()
        filters
            .filter { (it.options?.size ?: 0) > 1 }
            .forEach {
                // The header takes its filtering option from the first option. With no such option
                // the header is skipped but its children are still added.
                val filterValue: FilterOption? = it.options?.firstOrNull()
                val filterType = filterValue?.filteringOption

                // header (type 1) carries the filtering option its children share
                val parentHeader =
                    filterType?.let { type ->
                        FilterItem(
                            1,
                            it.id,
                            it.title,
                            type,
                            emptyList()
                        )
                    }

                parentHeader?.let { items.add(it) }

                // children (type 2), one per option
                it.options?.map { option ->
                    FilterItem(
                        2,
                        option.objectId?.toString(),
                        option.name,
                        option.filteringOption,
                        null
                    )
                }?.let {
                    items.addAll(it)
                }
            }
        // Replaces the whole list and publishes it with the values still chosen.
        allItems = items
        updateFilters(true)
    }

    /** The options of one filter, each checked when it is chosen: the rows of the filter's own page. */
    fun optionsOf(filter: FilterOption2): List<FilterItem> {
        val option = allItems.find { it.type == 1 && it.id == filter.id }?.filteringOption
        return allItems.filter { it.type == 2 && it.filteringOption == option }
    }

    /** The options checked on a filter's page become the values chosen under it. */
    fun pickOptions(filter: FilterOption2, picked: List<FilterItem>) {
        val option = allItems.find { it.type == 1 && it.id == filter.id }?.filteringOption
        selectedItems = selectedItems.filter { it.filteringOption != option } + picked
        updateFilters(true)
    }

    /** The sheet's Apply: the chosen values go to the list. */
    fun applyFilters() = publishSelection()

    fun updateFilters(preserveSelected: Boolean) {
        if (preserveSelected) {
            allItems.forEach { item ->
                if (item.type == 1) {
                    // Headers collect the selected items sharing their option. A child is checked
                    // only when both id and option match.
                    item.children = selectedItems.filter { it.filteringOption == item.filteringOption }
                } else {
                    item.checked =
                        selectedItems.any { it.id == item.id && it.filteringOption == item.filteringOption }
                }
            }
        }
        // Only headers are published as titles.
        val parents = allItems.filter { it.type == 1 }
        _titles.value = parents
        _filters.value = parents.map { parent ->
            FilterOption2(
                parent.id,
                parent.title.orEmpty(),
                FilterType.FilterWithOptions,
                parent.children?.map { FilterOption2(it.id, it.title.orEmpty(), FilterType.Checkbox) }
            )
        }
    }
}
