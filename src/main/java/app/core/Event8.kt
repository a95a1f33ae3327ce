package app.core

/** The event [IdentityFunction6] casts what it is handed to; its callers read nothing of it. */
interface Event8
