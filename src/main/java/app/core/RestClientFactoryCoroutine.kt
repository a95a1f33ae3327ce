/*
 * Returns the rest client factory from the environment's network when invoked as a suspend call.
 */
package app.core

import zendesk.conversationkit.android.internal.MainEnvironment

class RestClientFactoryCoroutine(private val environment: MainEnvironment) {
    suspend operator fun invoke() = environment.network.restClientFactory
}
