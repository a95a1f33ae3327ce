/*
 * Callbacks for a form: comment text edits and option selection by id.
 */
package app.core

interface FormListener {
    fun onCommentChanged(text: String)
    fun onItemSelected(id: Int)
    fun onItemUnselected(id: Int)
}
