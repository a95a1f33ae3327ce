/*
 * A TextCellRendering transform that returns its input unchanged.
 */
package app.core

object IdentityTransform : (TextCellRendering) -> TextCellRendering {
    override fun invoke(rendering: TextCellRendering): TextCellRendering {
        return rendering
    }
}
