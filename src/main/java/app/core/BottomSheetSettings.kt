package app.core

/** How a bottom sheet shows; the defaults are all [BottomSheetConfig] needs. */
class BottomSheetSettings
