package app.core

/** How a bottom sheet shows: its timings ([config]). The defaults are all [BottomSheetConfig] needs. */
class BottomSheetSettings(val config: Timings = Timings()) {
    /** [dismissDelay]: how long a shown sheet stays before it cancels itself, in ms (the default: until closed). */
    class Timings(val dismissDelay: Long = Long.MAX_VALUE)
}
