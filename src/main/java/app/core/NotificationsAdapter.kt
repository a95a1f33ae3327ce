package app.core

/** The notifications list's adapter, under the name CombinedClickListener uses. */
typealias NotificationsAdapter = NotificationAdapter
