/*
 * Enumerates the two account kinds, each mapped by Moshi to a JSON string.
 */
package app.core

import com.squareup.moshi.Json as Name

enum class AccountType {
    @Name(name = "personal") PERSONAL,
    @Name(name = "sdkGroup") GROUP
}
