package app.core

/** The quick-reply option the user chose. */
data class QuickReplySelection(val id: String, val text: String)
