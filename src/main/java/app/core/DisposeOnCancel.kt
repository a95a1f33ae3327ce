package app.core

/**
 * Обработчик отмены, который освобождает переданный ресурс ([Completable.dispose]).
 */
class DisposeOnCancel(val disposable: Completable) : CancelHandler() {

    /**
     * The cause is ignored, so disposal happens on every cancellation, with or without a
     * Throwable.
     */
    override fun invoke(cause: Throwable?) {
        disposable.dispose()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$disposable]"
    }
}
