package app.core

/**
 * Update settings from the remote config
 */
interface UpdatePriorityProvider {
    /** Highest priority of the updates newer than this build, null when there is none */
    fun latestUpdatePriority(): Int?

    fun isGeofencingPolygonsEnabled(): Boolean
}
