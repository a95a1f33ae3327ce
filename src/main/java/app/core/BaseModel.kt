package app.core

/** Base of the auth models ([TokenSet]). */
abstract class BaseModel
