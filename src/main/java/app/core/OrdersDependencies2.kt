/*
 * Bundles the order repository with a preferences helper that may be null.
 */
package app.core

class OrdersDependencies2(val ordersRepository: OrderRepository, val preferences: PreferenceHelper?)
