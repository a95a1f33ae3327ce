package app.core

/**
 * What the user asked to do with a saved address row.
 */
enum class AddressActionType {
    EDIT,
    DELETE
}
