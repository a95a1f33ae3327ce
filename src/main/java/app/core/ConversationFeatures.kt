package app.core

/**
 * What the channel's settings turn on for the conversation screen: tickets (featureOne) and the
 * contact fields (featureTwo). Both stay off until the settings say otherwise.
 */
class ConversationFeatures(val ticketsEnabled: Boolean = false, val showContacts: Boolean = false) {
    fun featureOne(): Boolean = ticketsEnabled

    fun featureTwo(): Boolean = showContacts
}
