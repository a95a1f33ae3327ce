package app.core

/** Marker base of [ContentSource]. */
interface BaseContentSource
