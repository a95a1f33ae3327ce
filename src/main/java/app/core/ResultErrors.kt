package app.core

/** The messages of failed results, as LogOutContinuation names them. */
object ResultErrors {
    /** A call that answered without data ([app.core.NO_DATA_MESSAGE]). */
    const val NO_DATA_MESSAGE = app.core.NO_DATA_MESSAGE
}
