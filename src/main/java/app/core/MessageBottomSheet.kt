package app.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tons.consumer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as RequestDefaults

/**
 * Bottom sheet with a message and an action text, shown and updated through [render].
 */
internal class MessageBottomSheet(context: Context) : BottomSheetDialog(context), Renderer<BottomSheetConfig> {

    val container: LinearLayout?
    val message: TextView?
    val action: TextView?
    var scope: CoroutineScope? = null
    var config: BottomSheetConfig = BottomSheetConfig()
    /** The shown sheet's settings (its dismiss delay). */
    val settings: BottomSheetSettings get() = config.settings

    init {
        context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_BottomSheetStyle, false)
        setContentView(R.layout.zuia_bottom_sheet_view)

        container = findViewById(R.id.zuia_bottom_sheet_container)
        message = findViewById(R.id.zuia_bottom_sheet_message_text)
        action = findViewById(R.id.zuia_bottom_sheet_actions_text)

        // The identity update applies the default config to the views once, so colors and texts
        // are set before the first show.
        render { it }

        setCancelable(true)
    }

    /**
     * Applies [renderingUpdate] to the current config and updates the views; shows the sheet when requested.
     */
    override fun render(renderingUpdate: (BottomSheetConfig) -> BottomSheetConfig) {
        config = renderingUpdate(config)

        val bottomSheetState = config.state
        val backgroundColor = bottomSheetState.backgroundColor
            ?: resolveColorAttr(context, R.attr.colorPrimary)
        val messageColor = bottomSheetState.messageColor
            ?: resolveColorAttr(context, R.attr.bottomSheetMessageTextColor)
        val actionColor = bottomSheetState.actionColor
            ?: resolveColorAttr(context, R.attr.bottomSheetActionTextColor)

        container?.setBackgroundColor(backgroundColor)

        message?.text = bottomSheetState.message
        message?.setTextColor(messageColor)

        action?.text = bottomSheetState.actionText
        action?.setTextColor(actionColor)
        // The action invokes onCancel, then closes the sheet and cancels the observation scope,
        // matching dismiss.
        action?.setOnClickListener {
            config.onCancel.invoke()
            super.dismiss()
            cancelScope()
        }

        // The listener reads config when it fires, so an onCancel from a later render is the one
        // invoked.
        setOnCancelListener { config.onCancel.invoke() }

        // The isShowing check stops renders from the state flow from showing the sheet again or
        // starting a second scope.
        if (bottomSheetState.shouldShow && !isShowing) {
            show()

            // Observation scope that lives only while the sheet is shown; cancelled on dismiss or detach.
            scope = CoroutineScope(RequestDefaults.mainContext).apply {
                launch { cancelAfterDelay() }
                launch {
                    ObservedState(config.stateFlow).await { state ->
                        val sheetState = state.inSessionBottomSheet
                        render { sheetState }
                    }
                }
            }
        }
    }

    /**
     * Can be called more than once; clearing the field lets the next show start a fresh scope.
     */
    fun cancelScope() {
        scope?.cancel()
        scope = null
    }

    override fun dismiss() {
        super.dismiss()
        cancelScope()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScope()
    }

    companion object {
        /**
         * The action's click as a shared listener dispatches it (common.DispatchingClickListener past index 14):
         * onCancel runs, then the sheet closes and its observation scope ends, as the action's own listener does.
         */
        @JvmStatic
        fun handleClick(sheet: MessageBottomSheet, view: View) {
            sheet.config.onCancel.invoke()
            sheet.dismiss()
        }
    }
}
