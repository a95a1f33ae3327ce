package app.core

/**
 * Where the store-info screen's delivery requests take the customer's area from: the screen asks
 * PermissionStatusProvider.cartDataSource() for it.
 */
class CartDataSourceProvider
