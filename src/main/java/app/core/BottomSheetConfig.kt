package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class BottomSheetConfig {
    val onBottomSheetActionClicked: () -> Unit
    val onBottomSheetDismissed: () -> Unit
    val settings: BottomSheetSettings
    /** What the sheet shows and whether it shows ([MessageBottomSheet]). */
    var state: BottomSheetState = BottomSheetState()
    /** The screen states a shown sheet follows: each one's in-session sheet is rendered. */
    var stateFlow: Flow<BottomSheetScreenState> = emptyFlow()
    /** Run when the sheet is cancelled or its action tapped: the dismissal callback. */
    val onCancel: () -> Unit get() = onBottomSheetDismissed

    constructor(builder: Builder) {
        onBottomSheetActionClicked = builder.onBottomSheetActionClicked
        onBottomSheetDismissed = builder.onBottomSheetDismissed
        settings = builder.settings
        state = builder.state
        stateFlow = builder.stateFlow
    }

    /**
     * Without a builder, unset callbacks only log an error instead of crashing.
     */
    constructor() {
        onBottomSheetActionClicked = { Logger.logError("BottomSheetRendering", "BottomSheetRendering#onBottomSheetActionClicked == null") }
        onBottomSheetDismissed = { Logger.logError("BottomSheetRendering", "BottomSheetRendering#onBottomSheetDismissed == null") }
        settings = BottomSheetSettings()
    }

    class Builder {
        /**
         * These defaults match the no-arg constructor, so callers set only the callbacks they
         * need.
         */
        var onBottomSheetActionClicked: () -> Unit = { Logger.logError("BottomSheetRendering", "BottomSheetRendering#onBottomSheetActionClicked == null") }
        var onBottomSheetDismissed: () -> Unit = { Logger.logError("BottomSheetRendering", "BottomSheetRendering#onBottomSheetDismissed == null") }
        var settings: BottomSheetSettings = BottomSheetSettings()
        var state: BottomSheetState = BottomSheetState()
        var stateFlow: Flow<BottomSheetScreenState> = emptyFlow()
    }
}
