package ru.cynetro.tons

import kotlinx.coroutines.runBlocking

/**
 * Signs a seed customer in (the demo one unless told) as the app does: the session from the app's own
 * sign-in call, then its token saved by the graph's CredentialsHelper and the profile stored beside it.
 */
object SignedIn {
    const val EMAIL = "demo@example.com"

    fun demo(email: String = EMAIL, password: String = "demo1234") {
        AppHost.start()
        val graph = AppHost.graph
        runBlocking {
            val token = graph.authRepositoryProvider.get().login(email, password).data!!.token
            val credentials = graph.credentialsHelperProvider.get()
            credentials.saveCredentials(email, token)
            credentials.setProfile(graph.profileApi2Provider.get().getProfileV3().data!!.toProfileV1())
        }
    }
}
