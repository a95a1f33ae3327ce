package app.core

/**
 * Holds the receipt repository; preferences may be null.
 */
class OrderReceiptHolder constructor(val orderReceiptRepository: OrderReceiptRepository, val preferences: Preferences?)
