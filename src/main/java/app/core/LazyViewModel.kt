package app.core

import androidx.lifecycle.ViewModelProvider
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
                val factory = factoryProducer();
                val store = storeProducer();
                val modelClass = viewModelClass.java
                val canonicalName = modelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Same key format as ViewModelProvider's default key, e.g. class a.B gives
                // "...DefaultKey:a.B".
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                val existing = store.map[key]
                // isInstance is false for null, so a missing entry falls through to creation.
                if (modelClass.isInstance(existing)) {
                    (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(existing!!)
                    viewModel = existing as VM
                } else {
                    // Keyed factories also receive the store key, not just the class.
                    viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                        factory.create(key, modelClass)
                    } else {
                        factory.create(modelClass)
                    }
                    // a view model replaced under the same key is cleared
                    store.map.put(key, viewModel)?.onCleared()
                }
            }
            cached = viewModel
            return viewModel
        }

    /**
     * True only after value has been read once.
     */
    override fun isInitialized(): Boolean = cached != null
}
