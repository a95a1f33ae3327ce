/*
 * Lists two payment states: offered and paid.
 */
package app.core

enum class PaymentStatus {
    OFFERED,
    PAID
}
