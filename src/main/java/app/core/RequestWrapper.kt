/*
 * Wraps a fixed result as a state that never reports loading.
 */
package app.core

class RequestWrapper(val _result: UnitResult) : Stateful{

    override fun getResult(): UnitResult {
      return _result
    }

    override fun toString(): String = super.toString()

    override fun isLoading(): Boolean = false
}
