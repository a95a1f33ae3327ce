package app.core

/** ResultListener3 under the name FileUploadRetryHandler gives it. */
typealias IChatMessage = ResultListener3
