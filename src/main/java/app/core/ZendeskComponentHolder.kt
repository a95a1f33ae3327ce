package app.core

/** Holds the support-chat SDK's component: the services its handlers ask for. */
class ZendeskComponentHolder(val component: Any)
