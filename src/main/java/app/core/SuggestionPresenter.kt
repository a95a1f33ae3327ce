package app.core

/**
 * Hands a tapped search suggestion on: to [callback] (ClickDispatcher4 kind 5), or by [type] to the
 * primary (type 0) or secondary handler (o.ActionClickListener kind 3).
 */
class SuggestionPresenter(val type: Int = 0) {
    var callback: ((String) -> Unit)? = null
    var onPrimarySuggestionClick: ((String) -> Unit)? = null
    var onSecondarySuggestionClick: ((String) -> Unit)? = null
}
