package app.core

import ru.cynetro.tons.ui.start.StartViewModel

class StartErrorHandler(private val model: StartViewModel) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored; loading ends and error is set to true.
     */
    override fun invoke(throwable: Throwable?) {
        model.loadingState.setLoading(false)
        model.loadingState.setError(true)
        reportError(model.errorSink)
    }
}
