/*
 * Opens ShopDepartmentNewActivity for a category chosen in CategoriesActivity. The category's
 * name, its numeric id and the activity's current filter tag id travel as intent extras. When the
 * category has subcategories, they are mapped to parcelable SubcategoryUiModel items and attached
 * as one list.
 */
package app.core

import android.content.Intent
import android.os.Parcelable
import ru.cynetro.tons.data.model.jsonapi.CategoryV3
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.data.model.jsonapi.Subcategory
import ru.cynetro.tons.ui.categories.CategoriesActivity
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity
import ru.cynetro.tons.ui.shopdepartmentnew.SubcategoryUiModel

class OpenShopDepartmentAction(
  private val `activity`: CategoriesActivity,
) : (CategoryV3) -> Unit {
  override operator fun invoke(categoryV3: CategoryV3) {
    val allSubcategories = ArrayList<Subcategory>()
        allSubcategories.addAll(categoryV3.subcategories.orEmpty())
        val storeFrontCategoryName = categoryV3.name.orEmpty()
        // A missing or non-numeric id becomes 0; for example "12" gives 12 and "abc" gives 0.
        val storeFrontCategoryId = categoryV3.id.orEmpty().toIntOrNull() ?: 0
        val filterTag: StoreFrontFilterTag? = this.activity.filterTag
        // Unlike the category id, the filter tag id stays null when it is absent or non-numeric.
        val storeFrontFilterTagId = filterTag?.id.orEmpty().toIntOrNull()
        val subcategories = categoryV3.subcategories
        val intent = Intent(this.activity, ShopDepartmentNewActivity::class.java)
.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_NAME", storeFrontCategoryName)
.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_CATEGORY_ID", storeFrontCategoryId)
.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_FILTER_TAG", storeFrontFilterTagId)
        // A null list leaves out the subcategories extra entirely; an empty list still adds an
        // empty one.
        if (subcategories != null) {
          val it = subcategories
          val subcategoryModels = ArrayList<SubcategoryUiModel>(it.size)
          for (item in it) {
            val subcategory = item as Subcategory
            val model = SubcategoryUiModel(subcategory.id, subcategory.name)
            subcategoryModels.add(model)
          }
          intent.putParcelableArrayListExtra("ru.cynetro.tons.extras.EXTRA_STORE_FRONT_SUBCATEGORIES", ArrayList<Parcelable>(subcategoryModels))
        }
        this.activity.startActivity(intent)
  }
}
