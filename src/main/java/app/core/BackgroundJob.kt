package app.core

/**
 * The work the home screen's view model runs in the background; it only holds the reference.
 */
class BackgroundJob
