package app.core

/** The quick-reply options' settings. */
object QuickReplyOptions {
    /** Config as QuickReplyRenderer is handed it. */
    class Config(count: Int?) : app.core.Config(count)
}
