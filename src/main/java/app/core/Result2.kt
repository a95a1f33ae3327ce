package app.core

sealed class Result2<out T> {
    data class Success<out T>(@JvmField val value: T) : Result2<T>()

    /**
     * Typed as Result2<Nothing>, so one Failure fits any Result2<T> through covariance.
     */
    data class Failure(val cause: Throwable) : Result2<Nothing>() {
        init {
            // the message is read once on creation; its value is not kept
            cause.message
        }
    }
}
