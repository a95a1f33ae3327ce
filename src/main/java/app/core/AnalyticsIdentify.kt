package app.core

import com.segment.analytics.Analytics
import ru.cynetro.tons.data.model.Profile

/**
 * Identifies [profile]'s customer to this analytics client, the app's ([AnalyticsTracker.analytics]), through
 * [AnalyticsTracker.identify]; refreshUserData and identifyUserAnalytics call it so.
 */
internal fun Analytics?.identifyUser(profile: Profile) = AnalyticsTracker.identify(profile)
