package app.core

/** ActivityEvent under the name TypingStartCoroutine gives it. */
typealias ActivityType = ActivityEvent
