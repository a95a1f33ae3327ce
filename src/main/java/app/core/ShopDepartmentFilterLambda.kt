/*
 * Takes store product filters, keeps those with at least two options, and pushes the kept list, in
 * its original order, to the view model's filter state.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.FilterOption
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class ShopDepartmentFilterLambda(val viewModel: ShopDepartmentNewViewModel) :
	Function1<List<@JvmSuppressWildcards StoreProductFilter>, Unit> {
	override fun invoke(response: List<@JvmSuppressWildcards StoreProductFilter>) {
		val filters: MutableList<StoreProductFilter> = mutableListOf()
		response.forEach {
			// A null options list counts as zero options, so that filter is dropped.
			val options: List<FilterOption>? = it.options
			// only filters offering more than one option are shown
			if ((options?.size ?: 0) > 1) {
				filters.add(it)
			}
		}
		viewModel.filterState.update(filters)
	}

}
