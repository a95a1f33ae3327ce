package app.core

/** A request a [ResultLoader] loads. */
interface LoadRequest
