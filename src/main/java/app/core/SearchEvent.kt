/*
 * Tells live query typing apart from a submitted query, and each event carries the query text.
 */
package app.core

public sealed class SearchEvent constructor(open val query: String){
    public data class TextChange (override val query: String): SearchEvent(query)
    public data class Submit(override val query: String): SearchEvent(query)
}
