package common

import app.core.FilterDialogFragment

/** The search results' filter sheet, under the name DispatchingClickListener kind 7 uses. */
typealias SearchDialog = FilterDialogFragment
