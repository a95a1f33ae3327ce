/*
 * Rebuilds a text cell rendering for one chat message. It copies the incoming rendering into a
 * builder and attaches a binder for the item, view and position. It then wraps the selection and
 * copy callbacks and returns a new rendering.
 */
package app.core

import app.core.ChatItem.Message
import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellRenderer2(
  private val `item`: Message,
  private val `view`: TextCellView,
  private val `position`: Int,
  private val `onSelect`: (Message) -> Unit,
  private val `onCopy`: (String) -> Unit,
) : (TextCellRendering) -> TextCellRendering {
  override operator fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
    val it = textCellRendering.toBuilder()
    it.setBinder(MessageCellBinder(this.item,
          this.view,
          this.position))
    it.onSelect = SelectionForwarder(this.onSelect,
          this.item)
    it.copyCallback = StringCallback(this.onCopy)
    return TextCellRendering(it)
  }
}
