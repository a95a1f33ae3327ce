/*
 * Creates a lazy view model binding for a fragment from a store producer and an optional factory
 * producer.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import kotlin.Lazy as LazyBinding

public fun <VM : ViewModel> fragmentViewModels(fragment: Fragment, viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore, factoryProducer: (() ->
    ViewModelProvider.Factory)?): LazyBinding<VM> {
  // When no producer is given, this lambda reads the fragment's default factory only when it is
  // invoked.
  val factory: () -> ViewModelProvider.Factory = factoryProducer ?: {
    fragment.getDefaultViewModelProviderFactory()
  }
  return LazyViewModel(viewModelClass, storeProducer, factory)
}
