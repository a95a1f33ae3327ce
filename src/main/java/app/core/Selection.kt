package app.core

/** What the chat screen has selected now, as SelectionHolder keeps it (compared by equality only). */
interface Selection
