package common

/** The tree's keyboard and view helpers, as SuggestionClickReference names them. */
typealias ViewUtils = app.core.UiUtils
