package app.core

/** A request that needs a signed-in session was made without one (fetchDefaultPhone). */
class UnauthorizedException : IllegalStateException("Not signed in")
