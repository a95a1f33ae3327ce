package app.core

/**
 * A job's state: whether it is active, and the list of handlers it holds, if any. The states name
 * these two under different names (result/data/getResult/asStateful/unitResult, isActive/
 * isNewData/isLoading); each name answers through the next, so a state overrides one of each.
 */
interface Stateful {
    fun result(): UnitResult? = data
    fun isActive(): Boolean = isNewData

    val data: UnitResult? get() = getResult()
    fun getResult(): UnitResult? = asStateful()
    fun asStateful(): UnitResult? = unitResult
    val unitResult: UnitResult? get() = result()

    val isNewData: Boolean get() = isLoading()
    fun isLoading(): Boolean = isActive()
}
