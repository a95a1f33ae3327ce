/*
 * Abstract request handler: subclasses build a call from params, handle requests, cancel and
 * supply a result, while reset does nothing unless overridden.
 */
package app.core

abstract class BaseRequestHandler : RequestHandlerBase() {

    abstract fun createCall(params: RequestHandlerBase.Params): AngleBracketed

    abstract fun handleRequest(request: Request<*>)

    open fun reset() {
        // NO-OP
    }

    abstract fun cancel()

    abstract fun getResult(): Any

}
