package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class LazyViewModel<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    /**
     * Holds the first resolved instance, so later reads skip the store and the factory.
     */
    private var cached: VM? = null

    override val value: VM
        get() {
            var viewModel = cached
            if (viewModel == null) {
                // The provider keys the store by the class's canonical name, reuses a stored
                // instance of that class, and otherwise creates one with the factory and stores it.
                viewModel = ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java)
            }
            cached = viewModel
            return viewModel
        }

    /**
     * True only after value has been read once.
     */
    override fun isInitialized(): Boolean = cached != null
}
