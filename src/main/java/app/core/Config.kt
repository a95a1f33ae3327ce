package app.core

/** How quick replies are drawn: the colour of their options (called count by its caller). */
open class Config(val count: Int?)
