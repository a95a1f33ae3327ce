/*
 * A mutable value and status pair, starting at 0 and SUCCESS.
 */
package app.core

class StatusHolder {
    var value: Int = 0
    var status: ResultStatus = ResultStatus.SUCCESS
}
