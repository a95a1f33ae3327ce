package common

import app.core.Zendesk
import kotlinx.coroutines.launch

/** Logs the user in to support chat with their messenger token (a JWT), in the SDK's own scope. */
class JwtEvent(private val jwt: String) : () -> Unit {
    override fun invoke() {
        val zendesk = Zendesk.instance()
        zendesk.scope.launch {
            zendesk.loginUser(jwt)
        }
    }
}
