/*
 * Groups a scope list with a primary and a secondary TokenHolder.
 */
package app.core

class TokenSet(
    val scopes: List<String>,
    val primary: TokenHolder,
    val secondary: TokenHolder,
): BaseModel()
