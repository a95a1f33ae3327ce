package app.core

/**
 * What a [MessageBottomSheet] shows: its message and action texts, whether it is to show, and its colours (null: the
 * theme's).
 */
data class BottomSheetState(
    val message: String = "",
    val actionText: String = "",
    val shouldShow: Boolean = false,
    val backgroundColor: Int? = null,
    val messageColor: Int? = null,
    val actionColor: Int? = null
)

/** A screen state that carries the sheet shown during a session; the sheet follows a flow of it. */
data class BottomSheetScreenState(val inSessionBottomSheet: BottomSheetConfig)
