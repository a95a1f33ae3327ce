/*
 * Passes a result pair's first and second values to ordersApi.assignAddress, suspending until it
 * returns.
 */
package app.core

suspend fun OrdersDependencies.assignAddress(incomingResult: Pair<Int, Int>) =
    ordersApi.assignAddress(incomingResult.first, incomingResult.second)
