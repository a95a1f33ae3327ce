package app.core

/** ChatRepository's name for the conversation kit's CallResult. */
typealias ChatResult<T> = CallResult<T>
