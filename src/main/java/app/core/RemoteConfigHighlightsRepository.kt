package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Highlights read from remote config, whose in-app defaults come from remote_config_defaults.
 */
class RemoteConfigHighlightsRepository(val remoteConfig: FirebaseRemoteConfig) : HighlightsRepository
