/*
 * The request failure kinds and payment statuses the code tells apart.
 */
package app.core

enum class ErrorType {
    VALIDATION,
    UNAUTHORIZED,
    NOT_FOUND,
    ERROR_FEW_TIMES,
    PAYMENT_FAILED,
    STATUS_SUCCESS,
    STATUS_FAILED,
    STATUS_PROCESSING,
    STATUS_EXPIRED,
    STATUS_BACK,
}
