package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.SubcategoryWithProducts
import ru.cynetro.tons.databinding.ItemShopDepartmentRibbonBinding

/**
 * The ribbon of subcategory names above a department's rows; a tap selects that subcategory.
 */
class SubDepartmentAdapter : RecyclerView.Adapter<SubDepartmentAdapter.ViewHolder>() {

    /** Called with the tapped subcategory. */
    var onSubcategorySelected: ((SubcategoryWithProducts) -> Unit)? = null

    /** The same as onSubcategorySelected. */
    var onItemSelected: ((SubcategoryWithProducts) -> Unit)?
        get() = onSubcategorySelected
        set(value) {
            onSubcategorySelected = value
        }

    private val items = mutableListOf<SubcategoryWithProducts>()

    /** Shows the subcategories that have products, as the rows below do. */
    fun submitList(subcategories: List<SubcategoryWithProducts>) {
        items.clear()
        items.addAll(subcategories.filterNot { it.data.isEmpty() })
        notifyDataSetChanged()
    }

    /** The ribbon's name for submitList, as the department screen's products observer calls it. */
    fun setData(subcategories: List<SubcategoryWithProducts>) = submitList(subcategories)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.viewBinding(RibbonBindingInflater).value)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subcategory = items[position]
        holder.binding.textViewCategoryName.text = subcategory.name
        holder.binding.root.setOnClickListener { onSubcategorySelected?.invoke(subcategory) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemShopDepartmentRibbonBinding) : RecyclerView.ViewHolder(binding.root)
}
