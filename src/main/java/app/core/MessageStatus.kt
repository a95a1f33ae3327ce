package app.core

/** The message cells' name for DeliveryStatus. */
typealias MessageStatus = DeliveryStatus
