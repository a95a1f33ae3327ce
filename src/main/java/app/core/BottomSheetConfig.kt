package app.core

class BottomSheetConfig {
    val onBottomSheetActionClicked: () -> Unit
    val onBottomSheetDismissed: () -> Unit
    val settings: BottomSheetSettings

    constructor(builder: Builder) {
        onBottomSheetActionClicked = builder.onBottomSheetActionClicked
        onBottomSheetDismissed = builder.onBottomSheetDismissed
        settings = builder.settings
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
    }
}
