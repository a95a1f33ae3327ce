package app.core

import okhttp3.Call as NetworkCall
import okhttp3.EventListener as NetworkEventListener

class ProviderWrapper(private val callback: NetworkEventListener) : NetworkEventListener.Factory {
    /**
     * Every call gets the same listener instance, whatever call is passed.
     */
    override fun create(call: NetworkCall) = callback

}
