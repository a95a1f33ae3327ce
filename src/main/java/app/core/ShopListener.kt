/*
 * Marks shop listeners; it declares nothing beyond what EasySRP has.
 */
package app.core

interface ShopListener : EasySRP
