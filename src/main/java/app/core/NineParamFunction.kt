/*
 * Generic holder type with eight parameter types, exposing the result type R through ResultHolder.
 */
package app.core

interface NineParamFunction<Param1, Param2, Param3, Param4, Param5, Param6, Param7, Param8, R> : ResultHolder<R>
