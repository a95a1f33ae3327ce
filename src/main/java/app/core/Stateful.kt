package app.core

interface Stateful {
    fun result(): UnitResult
    fun isActive(): Boolean
}
