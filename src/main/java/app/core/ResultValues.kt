package app.core

/** The values a finished conversation-kit update reports. */
sealed class ResultValues {
    /** The update ended and carries nothing further. */
    object Default : ResultValues()
}
