/*
 * Inflates the consumer address item layout and wraps it in its view binding, matching the inflate
 * signature that generated bindings use.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tons.consumer.R
import ru.cynetro.tons.databinding.ItemConsumerAddressBinding

object ConsumerAddressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemConsumerAddressBinding {
  
  override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemConsumerAddressBinding {
    // The layout is inflated detached and added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    val root = inflater.inflate(R.layout.item_consumer_address, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    return ItemConsumerAddressBinding.bind(root)
  }
}
