/*
 * Declares no members; it holds no state and does nothing itself.
 */
package app.core;

public final class PaymentModule {
}
