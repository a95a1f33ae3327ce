package app.core

/** Implemented by things that can be completed. */
interface Completable {

    /**
     * No return value or state is declared; implementers define what completing does.
     */
    fun complete()

    /** Disposing of the handle completes it ([DisposeOnCancel] calls it so). */
    fun dispose() = complete()
}
