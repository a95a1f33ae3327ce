package app.core

/** The profile page's analytics: a tapped tile is tracked with its title. */
object Analytics {
    fun logProfileTileEvent(tile: AnalyticsEvent.Param.TileTitle) {
        AnalyticsTracker.analytics?.track("Profile Tile Clicked", AnalyticsEvent().apply { putValue("tile_title", tile.title) })
    }
}
