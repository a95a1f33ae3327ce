package app.core

/** The Kotlin runtime's marker of a mapped read-only collection, under the name ShopListener extends. */
typealias EasySRP = kotlin.jvm.internal.markers.KMappedMarker
