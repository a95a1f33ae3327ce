package app.core

/** Marker base of [ContentMarker]. */
interface BaseMarker
