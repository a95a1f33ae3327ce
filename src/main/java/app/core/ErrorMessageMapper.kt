package app.core

/** The message to show for a failure: the same object as [ApiErrorParser], under the name the error handlers use. */
typealias ErrorMessageMapper = ApiErrorParser
