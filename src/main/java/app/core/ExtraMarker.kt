package app.core

/** Marker interface without members. */
interface ExtraMarker
