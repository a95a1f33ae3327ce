package app.core

/**
 * An option of a picker list, as AreaMapper builds one for an area: a primary option is a group's
 * header (the home-location list's governorate), any other a selectable row.
 */
fun SelectionOption(id: Int? = null, isPrimary: Boolean, title: String) =
    AreaUIModel(id = id, isGovernorate = isPrimary, title = title)
