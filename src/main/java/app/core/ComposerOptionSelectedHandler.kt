/*
 * Passes the chosen attachment option's index to the composer's attach callback, then closes the
 * bottom sheet the option was picked from.
 */
package app.core

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.composer.MessageComposerView

internal class ComposerOptionSelectedHandler(
    private val view: MessageComposerView,
    private val dialog: BottomSheetDialog
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        view.rendering.onAttachButtonClicked.invoke(index)
        dialog.dismiss()
    }
}
