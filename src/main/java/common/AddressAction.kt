/*
 * The two actions offered for a saved address: edit it or remove it.
 */
package common

enum class AddressAction {
    EDIT_ADDRESS,
    REMOVE_ADDRESS
}
