package app.core

/** The SDK's crash shield under the name the Facebook SDK copies (AnrReportSender, BillingVersionChecker, ...) call it. */
typealias AsyncTaskGuard = ErrorTracker
