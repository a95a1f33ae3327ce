package app.core

/** The support channel's key, as the SDK is initialised with it. */
typealias ChannelKey = String
