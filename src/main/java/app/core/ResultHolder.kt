/*
 * Generic interface over a result type that declares no members.
 */
package app.core

interface ResultHolder<R> {

}
