package ru.cynetro.tons

import kotlinx.coroutines.runBlocking

/**
 * Signs the seed's demo customer in as the app does: the session from the app's own sign-in call,
 * then its token saved by the graph's CredentialsHelper and the profile stored beside it.
 */
object SignedIn {
    const val EMAIL = "demo@example.com"

    fun demo() {
        AppHost.start()
        val graph = AppHost.graph
        runBlocking {
            val token = graph.authRepositoryProvider.get().login(EMAIL, "demo1234").data!!.token
            val credentials = graph.credentialsHelperProvider.get()
            credentials.saveCredentials(EMAIL, token)
            credentials.setProfile(graph.profileApi2Provider.get().getProfileV3().data!!.toProfileV1())
        }
    }
}
