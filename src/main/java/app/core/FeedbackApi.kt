package app.core

/**
 * Endpoint group for feedback. Nothing in the app calls a feedback endpoint, so the group
 * declares no member.
 */
interface FeedbackApi
