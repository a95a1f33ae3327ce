/*
 * Declares how a source of Q values feeds a suspend block's results into a select sink.
 */
package app.core

import kotlinx.coroutines.selects.SelectInstance as ResultSink

public interface FlowSource<out Q> {
  public fun <R> collect(
    destination: ResultSink<in R>,
    block: suspend (Q) -> R
  )
}
