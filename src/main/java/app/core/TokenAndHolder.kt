/*
 * Pairs a token string with its TokenHolder as a BaseEntry subclass.
 */
package app.core

class TokenAndHolder(val token: String, val tokenHolder: TokenHolder) : BaseEntry()
