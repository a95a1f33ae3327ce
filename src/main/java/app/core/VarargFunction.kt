/*
 * Function type that takes any number of nullable arguments and returns R.
 */
package app.core

interface VarargFunction<R> {
	fun invoke(vararg p: Any?): R
}
