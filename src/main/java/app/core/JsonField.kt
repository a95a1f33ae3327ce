package app.core

/** Moshi's @Json under the name the chat's enums use: the wire name of a constant. */
typealias JsonField = com.squareup.moshi.Json
