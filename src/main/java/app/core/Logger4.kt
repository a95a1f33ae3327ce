package app.core

/** The support-chat SDK's Logger under the name some of its cells use. */
typealias Logger4 = Logger
