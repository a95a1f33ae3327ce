package app.core

/** Holds an array whose slots are filled one by one ([ArraySetterFunction]). */
class ArrayHolder<T>(@JvmField val array: Array<T>)
