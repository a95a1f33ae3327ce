package app.core

/** Who a message of the support conversation comes from, as its cell colours it. */
enum class Sender { USER, BUSINESS, AGENT }
