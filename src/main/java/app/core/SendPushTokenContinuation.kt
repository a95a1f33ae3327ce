/*
 * Suspends while the holder's repository sends the push token, returning whatever that call
 * returns.
 */
package app.core

suspend fun PushTokenHolder.sendToken(): Any? {
        return repository.sendToken()
    }
