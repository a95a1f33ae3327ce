/*
 * Forwards each received token unchanged to the wrapped callback.
 */
package app.core

class StringCallback(@JvmField val callback: (token: String) -> Unit) : ((String) -> Unit) {

    override fun invoke(token: String) {
        callback.invoke(token)
    }
}
