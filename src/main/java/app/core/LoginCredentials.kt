/*
 * Holds an email and password pair, and toString labels it LoginEmailPasswordModel.
 */
package app.core

data class LoginCredentials(val email: String, val password: String) {
    override fun toString(): String = "LoginEmailPasswordModel(email=$email, password=$password)"
}
