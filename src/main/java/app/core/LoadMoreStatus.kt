package app.core

/** The "load more messages" row: idle, loading, or failed with a retry. */
enum class LoadMoreStatus { IDLE, LOADING, FAILED }
