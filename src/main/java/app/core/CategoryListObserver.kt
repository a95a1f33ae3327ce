package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

class CategoryListObserver<T>(val departmentsFragment: DepartmentsFragment): Observer<Any> {
  override fun onChanged(t: Any?) {
    // Anything other than a List fails this cast with an exception.
    val list = t as List<CategoryV3>
    departmentsFragment.showState(2)
    val departmentsAdapter = departmentsFragment.adapter
    departmentsAdapter.items.clear()
    // The list is rebuilt from scratch: one type-0 item, the type-1 "Buy it again" row for a
    // customer who bought in this store, then one type-2 item per category in order.
    departmentsAdapter.items.add(DepartmentsAdapter.Item(0))
    if (departmentsFragment.viewModel.buyAgain.value == true) departmentsAdapter.items.add(DepartmentsAdapter.Item(1))
    list.forEach { category ->
      departmentsAdapter.items.add(
          DepartmentsAdapter.Item(
              2,
              category
          )
      )
    }
    departmentsAdapter.notifyDataSetChanged()
  }
}
