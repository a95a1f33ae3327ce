package app.core

/** A job's state kept in a box while the job is incomplete; [JobStateSymbols.unbox] hands out [value]. */
class ResultHolder3(@JvmField val value: Any?)
