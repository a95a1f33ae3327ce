package app.core

/** Where a message of the support conversation stands: on its way, delivered, or failed. */
enum class DeliveryStatus { PENDING, SENT, FAILED }
