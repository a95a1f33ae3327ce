package app.core

/** ZendeskComponentConfig under the name ServiceHolder gives it. */
typealias ChatComponentConfig = ZendeskComponentConfig
