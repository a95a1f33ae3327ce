/*
 * Builds an HTTP Basic Authorization value: base64 of "username:password" in the charset.
 */
package app.core

import java.nio.charset.Charset
import okio.ByteString.Companion.encode

fun basicAuth(username: String, password: String, charset: Charset): String =
        "Basic " + "$username:$password".encode(charset).base64()
