package app.core

object LoginPermissions {
    val permissions = listOf("public_profile", "email")
    /**
     * Process-wide and mutable; holds an empty string until assigned.
     */
    var token: String = ""
}
