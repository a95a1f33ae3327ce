/*
 * Callback interface that receives a product to update, which may be null.
 */
package app.core

interface EventListener {
    fun onProductUpdate(product: ProductToUpdate?)
}
