package app.core

/**
 * One row of the filter list: type 1 is a filter's header, whose children are the selected items
 * sharing its filtering option; type 2 is one option that can be checked.
 */
class FilterItem(
    val type: Int,
    val id: String?,
    val title: String?,
    val filteringOption: String?,
    var children: List<FilterItem>?
) {
    var checked = false

    /** Whether the option is chosen ([checked]), as ClearMainFilterAction unchecks it. */
    @set:JvmName("setIsChecked")
    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    /** The filtering option, as a filter request sends it. */
    val value: String?
        get() = filteringOption
}
