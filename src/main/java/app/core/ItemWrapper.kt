package app.core

/** A row of a list that holds one item, the one its tap reports (ItemClickListener kind 1). */
class ItemWrapper(val item: Any?)
