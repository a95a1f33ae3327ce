/*
 * Builds a user agent string of the form android/<osVersion>/<appVersion> from the environment.
 */
package app.core

import zendesk.conversationkit.android.internal.MainEnvironment

class UserAgentCoroutine(
    private val environment: MainEnvironment
) {
    suspend operator fun invoke(): String {
        return "android/${environment.osVersion}/${environment.appVersion}"
    }
}
