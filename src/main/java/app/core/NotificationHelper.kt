package app.core

/**
 * The notification settings the home screen's view model is given; the home screen calls none of it.
 */
class NotificationHelper
